// Stand-in for the boot splash library's entry point under its shortened name. The library builds only
// against the real React Native; this applies the boot theme to the activity.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public final class d_2 {
  private d_2() {}

  public static void a(Activity activity, int themeResId) {
    activity.setTheme(themeResId);
  }
}
