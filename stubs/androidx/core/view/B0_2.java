// Stand-in for androidx.core's WindowInsetsCompat under its shortened name; hands on to the platform's
// WindowInsets.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import y0.d_2;

public final class B0_2 {
  final WindowInsets insets;

  B0_2(WindowInsets insets) {
    this.insets = insets;
  }

  public d_2 f(int typeMask) {
    Insets value = insets.getInsets(typeMask);
    return new d_2(value.left, value.top, value.right, value.bottom);
  }

  /** WindowInsetsCompat.Type. */
  public static final class p_2 {
    private p_2() {}

    public static int b() {
      return WindowInsets.Type.systemBars();
    }
  }
}
