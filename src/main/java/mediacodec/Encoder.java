/*
 * Describes an encoder's lifecycle: start, pause, stop and release, with a future for release, a
 * state code, a timestamp offset, and a callback run on a given executor. Input comes as byte
 * buffers or as a surface announced to a listener on an executor.
 */
package mediacodec;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface Encoder {
    void start();

    void stop();

    void release();

    ListenableFuture getReleasedFuture();

    void pause();

    EncoderInfo getEncoderInfo();

    int getState();

    void setPresentationTimeOffset(long presentationTimeOffset);

    void setEncoderCallback(EncoderCallback encoderCallback,
                            Executor executor);

    EncoderInput getInput();

    interface ByteBufferInput extends EncoderInput, a0.c_2 {

    }

    interface SurfaceInput extends EncoderInput {
        void setOnSurfaceReadyListener(Executor executor,
                                       OnSurfaceReadyListener listener);

        interface OnSurfaceReadyListener {
            void onSurfaceReady(Surface surface);
        }
    }

    interface EncoderInput {
    }
}
