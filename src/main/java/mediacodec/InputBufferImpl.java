/*
 * Wraps one MediaCodec input slot by index and hands it back to the codec once, filled by submit
 * or empty by cancel. Both paths set the shared submitted flag, after which the setters and
 * getByteBuffer throw IllegalStateException. The termination future completes with null when
 * queueing succeeds and with the codec's exception when it fails.
 */
package mediacodec;

import android.media.MediaCodec;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

class InputBufferImpl implements InputBuffer {

    private final ListenableFuture terminationFuture;
    private final AtomicBoolean submitted = new AtomicBoolean(false);
    private final MediaCodec codec;
    private final int bufferIndex;
    private final ByteBuffer buffer;
    private final CallbackToFutureAdapter.Completer terminationCompleter;
    private long presentationTimeUs = 0;
    private boolean endOfStream = false;

    InputBufferImpl(MediaCodec codec, int bufferIndex) {
        this.codec = Preconditions.checkNotNull(codec);
        this.bufferIndex = Preconditions.checkArgumentNonnegative(bufferIndex);
        this.buffer = codec.getInputBuffer(bufferIndex);

        AtomicReference ref = new AtomicReference();
        terminationFuture = CallbackToFutureAdapter.getFuture(
                completer -> {
                    ref.set(completer);
                    return "Terminate InputBuffer";
                });
        terminationCompleter = (CallbackToFutureAdapter.Completer) Preconditions.checkNotNull(ref.get());
    }

    private void checkNotSubmitted() {
        if (submitted.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
    }

    @Override
    public ListenableFuture getTerminationFuture() {
        // Cancelling the returned view leaves the internal future running, so only submit or
        // cancel can finish it.
        return Futures.nonCancellationPropagating(terminationFuture);
    }

    @Override
    public void setEndOfStream(boolean endOfStream) {
        checkNotSubmitted();
        this.endOfStream = endOfStream;
    }

    @Override
    public boolean submit() {
        // getAndSet lets only the first submit or cancel act, even across threads; later calls
        // return false.
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            // After writing 200 bytes and flipping, position 0 and limit 200 queue offset 0, size
            // 200 at the stored timestamp.
            codec.queueInputBuffer(bufferIndex, buffer.position(), buffer.limit(),
                    presentationTimeUs, endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            : 0);
            terminationCompleter.set(null);
            return true;
        } catch (IllegalStateException e) {
            // A codec in the wrong state makes submit return false and fails the future with that
            // exception.
            terminationCompleter.setException(e);
            return false;
        }
    }

    @Override
    public boolean cancel() {
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            // Queues the slot empty, with no flags, so the codec gets the index back without data.
            codec.queueInputBuffer(bufferIndex, 0, 0, 0, 0);
            terminationCompleter.set(null);
        } catch (IllegalStateException e) {
            terminationCompleter.setException(e);
        }
        // Returns true even when queueing threw; that failure surfaces only through the future.
        return true;
    }

    @Override
    public void setPresentationTimeUs(long presentationTimeUs) {
        checkNotSubmitted();
        Preconditions.checkArgument(presentationTimeUs >= 0);
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        checkNotSubmitted();
        return buffer;
    }
}
