// Stand-in for sentry-android-core's SentryAndroid under its shortened name; hands on to the real
// SentryAndroid.init.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.Sentry;

public final class Z0_2 {
  private Z0_2() {}

  public static void g(Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
    SentryAndroid.init(context, configuration);
  }
}
