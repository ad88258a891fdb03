/*
 * Copies the Bitmap held by a Ref into a BitmapSink, first flagging it as having alpha if the sink
 * asks for that; the class holds no state.
 */
package app.image;

import android.graphics.Bitmap;

import java.util.Objects;

import app.ref.Ref;

public final class BitmapHelper {

  public static final BitmapHelper INSTANCE = new BitmapHelper();

  private BitmapHelper() {
  }

  public static final boolean applyBitmap(BitmapSink bitmapSink, Ref ref) {
    if (bitmapSink != null && ref != null) {
      final Bitmap bitmap = (Bitmap) ref.get();
      // A null bitmap throws here, before the sink has been changed.
      Objects.requireNonNull(bitmap, "get(...)");

      if (bitmapSink.needsAlpha()) {
        bitmap.setHasAlpha(true);
      }

      bitmapSink.setBitmap(bitmap);

      return true;
    } else {
      return false;
    }
  }
}
