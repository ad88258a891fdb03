package es.prirerio.delivery;

import C3.a_2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.react.L_2;
import com.facebook.react.M;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.defaults.c_2;
import com.facebook.react.l_2;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the React Native host and registers the font and Sentry at process start.
 */
public final class MainApplication extends Application implements ReactApplication {

  private final M reactNativeHost =
      new com.facebook.react.defaults.e_2(this) {
        @Override
        protected List l() {
          // The scanner package is appended to this list. Without it, NativeBarcodeScanner cannot
          // be created from JavaScript.
          ArrayList packages = new l_2(this).a();

          // add custom packages here
          packages.add(new NativeBarcodeScannerPackage());

          Intrinsics.checkNotNullExpressionValue(packages, "apply(...)");

          return packages;
        }

        @Override
        protected String i() {
          return "index";
        }

        @Override
        public boolean t() {
          return false;
        }

        @Override
        protected boolean x() {
          return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }
      };

  @Override
  public M getReactNativeHost() {
    return this.reactNativeHost;
  }

  @Override
  public ReactHost getReactHost() {
    Context applicationContext = getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    return c_2.e(applicationContext, getReactNativeHost(), null, 4, null);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // register the Geist font
    a_2.c.c().d(this, "Geist", FontResources.geistFontId);

    // initialize Sentry
    Log.d("MainApplication", "Initializing sentry sdk");
    // Sentry is set up after the font registration and before L_2.a(this) runs.
    SentryAndroid.init(this, options -> {
      configureSentry(options);
    });

    L_2.a(this);
  }

  /**
   * Events are tagged with APP_ENV, which is "production" in this build, and sent to the DSN from
   * BuildConfig.
   */
  private static void configureSentry(SentryAndroidOptions options) {
    Intrinsics.checkNotNullParameter(options, "options");
    options.setDsn(BuildConfig.SENTRY_DSN);
    options.setEnvironment(BuildConfig.APP_ENV);
  }
}
