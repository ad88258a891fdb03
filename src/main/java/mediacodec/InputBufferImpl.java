package mediacodec;

import I0.f_2;

import android.media.MediaCodec;

import com.google.common.util.concurrent.q_2;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one MediaCodec input buffer index. It is handed back to the codec once, by either submit
 * or cancel.
 */
class InputBufferImpl implements InputBuffer {

    private final q_2 terminationFuture;
    private final AtomicBoolean submitted = new AtomicBoolean(false);
    private final MediaCodec codec;
    private final int bufferIndex;
    private final ByteBuffer buffer;
    private final androidx.concurrent.futures.c_2.a_2 terminationCompleter;
    private long presentationTimeUs = 0;
    /**
     * If never set, the buffer is queued with time 0 and without the end-of-stream flag.
     */
    private boolean endOfStream = false;

    InputBufferImpl(MediaCodec codec, int bufferIndex) {
        this.codec = (MediaCodec) f_2.g(codec);
        this.bufferIndex = f_2.d(bufferIndex);
        this.buffer = codec.getInputBuffer(bufferIndex);

        AtomicReference ref = new AtomicReference();
        terminationFuture = androidx.concurrent.futures.c_2.a(
                completer -> {
                    ref.set(completer);
                    return "Terminate InputBuffer";
                });
        terminationCompleter = (androidx.concurrent.futures.c_2.a_2) f_2.g(ref.get());
    }

    private void checkNotSubmitted() {
        if (submitted.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
    }

    @Override
    public q_2 getTerminationFuture() {
        return J.n_2.s(terminationFuture);
    }

    @Override
    public void setEndOfStream(boolean endOfStream) {
        checkNotSubmitted();
        this.endOfStream = endOfStream;
    }

    @Override
    public boolean submit() {
        // getAndSet lets exactly one of submit or cancel proceed, even across threads. Any later
        // call returns false.
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            codec.queueInputBuffer(bufferIndex, buffer.position(), buffer.limit(),
                    presentationTimeUs, endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            : 0);
            terminationCompleter.c(null);
            return true;
        } catch (IllegalStateException e) {
            // The termination future fails with the codec's exception, and the buffer still counts
            // as submitted.
            terminationCompleter.f(e);
            return false;
        }
    }

    @Override
    public boolean cancel() {
        if (submitted.getAndSet(true)) {
            return false;
        }
        try {
            // An empty buffer with no flags is queued so the codec gets the slot back. True is
            // returned even if queuing fails, and the failure goes to the termination future.
            codec.queueInputBuffer(bufferIndex, 0, 0, 0, 0);
            terminationCompleter.c(null);
        } catch (IllegalStateException e) {
            terminationCompleter.f(e);
        }
        return true;
    }

    @Override
    public void setPresentationTimeUs(long presentationTimeUs) {
        checkNotSubmitted();
        f_2.a(presentationTimeUs >= 0);
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        // Throws IllegalStateException once the buffer was submitted or canceled. The same applies
        // to both setters.
        checkNotSubmitted();
        return buffer;
    }
}
