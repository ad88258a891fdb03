/*
 * Defines one codec input slot to fill, timestamp and then submit or cancel, with a future marking
 * its end.
 */
package mediacodec;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

public interface InputBuffer {
    ByteBuffer getByteBuffer();

    void setPresentationTimeUs(long presentationTimeUs);

    boolean cancel();

    boolean submit();

    void setEndOfStream(boolean value);

    ListenableFuture getTerminationFuture();
}
