// Stand-in for androidx.core's ViewCompat under its shortened name; hands on to the platform's
// View.setOnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

import java.util.function.BiFunction;

public final class Z_2 {
  private Z_2() {}

  public static void x0(View view, BiFunction<View, B0_2, B0_2> listener) {
    view.setOnApplyWindowInsetsListener((v, insets) -> listener.apply(v, new B0_2(insets)).insets);
  }
}
