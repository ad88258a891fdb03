// Stand-in for the boot splash library's entry point, RNBootSplash. The library builds only
// against the real React Native; this applies the boot theme to the activity.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public final class RNBootSplash {
  private RNBootSplash() {}

  public static void init(Activity activity, int themeResId) {
    activity.setTheme(themeResId);
  }
}
