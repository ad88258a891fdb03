/*
 * Makes a standalone copy of an encoded sample whose bytes live in a new heap buffer, independent
 * of the source buffer's storage. The constructor copies the metadata first, with the offset reset
 * to zero, then the payload bytes, and sets up a close future whose completer close later
 * completes. The getters return the copied buffer and metadata.
 */
package mediacodec;

import android.media.MediaCodec;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class EncodedBufferCopy implements EncodedBuffer {
    private final ByteBuffer byteBuffer;
    private final MediaCodec.BufferInfo bufferInfo;
    private final CallbackToFutureAdapter.Completer closeCompleter;
    private final ListenableFuture closeFuture;

    public EncodedBufferCopy(EncodedBuffer original) {
        bufferInfo = copyBufferInfo(original);
        byteBuffer = copyByteBuffer(original);

        // getFuture runs the resolver at once, so ref is already set when checkNotNull reads it.
        final AtomicReference ref = new AtomicReference<>();
        closeFuture = CallbackToFutureAdapter.getFuture(
                completer -> {
                    ref.set(completer);
                    return "Data closed";
                });
        this.closeCompleter = (CallbackToFutureAdapter.Completer) Preconditions.checkNotNull(ref.get());
    }

    /**
     * Copy ByteBuffer data.
     */
    private ByteBuffer copyByteBuffer(EncodedBuffer original) {
        // Narrowing the source to offset..offset+size makes put copy only the sample, and leaves
        // the source buffer's position and limit changed.
        final ByteBuffer data = original.getByteBuffer();
        final MediaCodec.BufferInfo info = original.getBufferInfo();

        ((Buffer) data).position(info.offset);
        ((Buffer) data).limit(info.offset + info.size);

        // For example, offset 16 and size 100 give a 100-byte buffer; after flip its position is 0
        // and its limit 100.
        final ByteBuffer result = ByteBuffer.allocate(info.size);
        result.order(data.order());
        result.put(data);
        ((Buffer) result).flip();

        return result;
    }

    /**
     * Copy {@link MediaCodec.BufferInfo} data.
     */
    private MediaCodec.BufferInfo copyBufferInfo(EncodedBuffer original) {
        final MediaCodec.BufferInfo info = original.getBufferInfo();
        final MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        // we reset the buffer offset to 0 on copy
        copy.set(0, info.size, info.presentationTimeUs, info.flags);
        return copy;
    }

    @Override
    public boolean isKeyFrame() {
        // Tests the key-frame bit of the copied flags.
        return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    public void close() {
        // Completes the close future with null; a second call finds it done and changes nothing.
        closeCompleter.set(null);
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    @Override
    public long getPresentationTimeUs() {
        return bufferInfo.presentationTimeUs;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    @Override
    public long size() {
        return bufferInfo.size;
    }
}
