/*
 * Defines an encoded media sample: bytes, codec metadata, timestamp, size, key-frame flag and
 * closing.
 */
package mediacodec;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface EncodedBuffer extends AutoCloseable {
    ByteBuffer getByteBuffer();

    long getPresentationTimeUs();

    MediaCodec.BufferInfo getBufferInfo();

    @Override
    void close();

    long size();

    boolean isKeyFrame();
}
