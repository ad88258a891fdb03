/*
 * Checks three media-codec helpers under Robolectric. EncodedBufferCopy snapshots an encoded
 * buffer's bytes and metadata. InputBufferImpl fills one dequeued codec input slot and then either
 * queues it or gives it back. ForwardingVideoCapabilities presents a dimension-swappable
 * capability set with width and height exchanged. The fixed ranges W, H and B let the swap test
 * compare by identity.
 */
package mediacodec;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaFormat;
import android.util.Range;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediacodecTest {
    /**
     * Three separate Range instances let assertSame tell which getter a returned range came from.
     */
    private static final Range W = new Range<>(1, 2), H = new Range<>(3, 4), B = new Range<>(5, 6);

    private static EncodedBufferCopy copy(int flags) {
        BufferInfo info = new BufferInfo();
        // With offset 2, size 3 and time 77, the copy should hold bytes 2, 3 and 4 of the array
        // and report offset 0.
        info.set(2, 3, 77, flags);
        ByteBuffer data = ByteBuffer.wrap(new byte[] {0, 1, 2, 3, 4, 5});
        // The source's own time and key-frame getters return 0 and false, so the copy's 77 and its
        // key-frame answer must come from BufferInfo.
        return new EncodedBufferCopy(new EncodedBuffer() {
            public ByteBuffer getByteBuffer() { return data; }
            public long getPresentationTimeUs() { return 0; }
            public BufferInfo getBufferInfo() { return info; }
            public void close() { }
            public long size() { return 0; }
            public boolean isKeyFrame() { return false; }
        });
    }

    @Test
    public void encodedBufferCopy() {
        EncodedBufferCopy copy = copy(MediaCodec.BUFFER_FLAG_KEY_FRAME);
        assertEquals(0, copy.getBufferInfo().offset);
        assertEquals(77, copy.getPresentationTimeUs());
        assertTrue(copy.isKeyFrame());
        assertFalse(copy(0).isKeyFrame());
        // The bytes still compare equal after close, so the copy holds its data apart from the
        // closed source.
        copy.close();
        assertEquals(ByteBuffer.wrap(new byte[] {2, 3, 4}), copy.getByteBuffer());
    }

    private static BufferInfo output(MediaCodec codec) {
        BufferInfo info = new BufferInfo();
        // The first dequeue may return a negative status instead of an index, so one retry is
        // allowed and must then give an index.
        if (codec.dequeueOutputBuffer(info, 0) < 0) {
            assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0);
        }
        return info;
    }

    @Test
    public void inputBufferSubmitOrCancel() throws Exception {
        MediaCodec codec = MediaCodec.createEncoderByType("audio/raw");
        codec.configure(new MediaFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        InputBufferImpl canceled = new InputBufferImpl(codec, codec.dequeueInputBuffer(0));
        // A negative presentation time is refused before anything is queued.
        assertThrows(IllegalArgumentException.class, () -> canceled.setPresentationTimeUs(-1));
        canceled.getByteBuffer().put((byte) 1).flip();
        // The byte written before cancel does not reach the output, whose size is 0.
        assertTrue(canceled.cancel());
        assertTrue(canceled.getTerminationFuture().isDone());
        assertEquals(0, output(codec).size);

        InputBufferImpl input = new InputBufferImpl(codec, codec.dequeueInputBuffer(0));
        input.getByteBuffer().put(new byte[] {1, 2, 3}).flip();
        input.setPresentationTimeUs(500);
        // The end-of-stream setting shows up as BUFFER_FLAG_END_OF_STREAM in the output flags,
        // next to the size 3 and time 500 that were set.
        input.setEndOfStream(true);
        assertTrue(input.submit());
        assertTrue(input.getTerminationFuture().isDone());
        BufferInfo info = output(codec);
        assertEquals(3, info.size);
        assertEquals(500, info.presentationTimeUs);
        assertEquals(MediaCodec.BUFFER_FLAG_END_OF_STREAM, info.flags);
        // Once submitted the buffer is finished, so cancel returns false and the other calls throw
        // IllegalStateException.
        assertFalse(input.cancel());
        assertThrows(IllegalStateException.class, input::getByteBuffer);
        assertThrows(IllegalStateException.class, () -> input.setEndOfStream(false));
    }

    private static VideoCapabilities capabilities(boolean swappable) {
        return new VideoCapabilities() {
            public int getWidthAlignment() { return 2; }
            public int getHeightAlignment() { return 16; }
            public Range getSupportedWidths() { return W; }
            public Range getSupportedHeights() { return H; }
            public Range getSupportedWidthsFor(int h) { return W; }
            public Range getSupportedHeightsFor(int w) { return H; }
            public Range getBitrateRange() { return B; }
            public boolean isDimensionSwappable() { return swappable; }
            // Only landscape sizes with w > h are accepted, so 1080 by 1920 passes only if the
            // wrapper swaps the arguments.
            public boolean isSizeSupported(int w, int h) { return w > h; }
        };
    }

    @Test
    public void forwardingVideoCapabilities() {
        VideoCapabilities swapped = new ForwardingVideoCapabilities(capabilities(true));
        // The alignments 2 and 16 come back exchanged, as do the width and height ranges below.
        assertEquals(16, swapped.getWidthAlignment());
        assertEquals(2, swapped.getHeightAlignment());
        assertSame(H, swapped.getSupportedWidths());
        assertSame(W, swapped.getSupportedHeights());
        // The source ignores the argument, so any value, here 9, returns the swapped range.
        assertSame(H, swapped.getSupportedWidthsFor(9));
        assertSame(W, swapped.getSupportedHeightsFor(9));
        assertSame(B, swapped.getBitrateRange());
        assertTrue(swapped.isSizeSupported(1080, 1920));
        // A source that is not dimension-swappable is refused in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new ForwardingVideoCapabilities(capabilities(false)));
    }
}
