/*
 * Checks BitmapHelper.applyBitmap. With neither a sink nor a source it reports false. Otherwise it
 * hands the very same bitmap to the sink, with its alpha flag set to what the sink asks for.
 */
package app.image;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapHelperTest {
  private static Bitmap applied(boolean needsAlpha) {
    Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    // Starting with alpha off makes the needsAlpha true case visible as a change.
    bitmap.setHasAlpha(false);
    Bitmap[] received = new Bitmap[1];
    assertTrue(BitmapHelper.applyBitmap(new BitmapSink() {
      public boolean needsAlpha() { return needsAlpha; }
      public void setBitmap(Bitmap b) { received[0] = b; }
    }, () -> bitmap));
    // assertSame rules out the helper passing a copy to the sink.
    assertSame(bitmap, received[0]);
    return bitmap;
  }

  @Test
  public void applyBitmap() {
    assertFalse(BitmapHelper.applyBitmap(null, null));
    assertTrue(applied(true).hasAlpha());
    assertFalse(applied(false).hasAlpha());
  }
}
