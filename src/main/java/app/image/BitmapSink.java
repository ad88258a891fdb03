/*
 * Receives a bitmap and reports whether it needs an alpha channel.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapSink {
    boolean needsAlpha();

    void setBitmap(Bitmap bitmap);
}
