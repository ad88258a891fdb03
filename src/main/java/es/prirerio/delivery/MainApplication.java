/*
 * Starts the app process: it defines the React Native host, builds the React host from it, and on
 * creation registers a font, starts Sentry error reporting, then loads React Native. The host
 * joins the autolinked package list with the barcode scanner package, names "index" as the
 * JavaScript entry module and turns developer support off. Sentry takes its DSN and environment
 * from BuildConfig.
 */
package es.prirerio.delivery;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeApplicationEntryPoint;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.common.assets.ReactFontManager;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactNativeHost;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        protected List getPackages() {
          // The scanner package is appended after every autolinked package.
          ArrayList packages = new PackageList(this).getPackages();

          // add custom packages here
          packages.add(new NativeBarcodeScannerPackage());

          Intrinsics.checkNotNullExpressionValue(packages, "apply(...)");

          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
          // Developer support is fixed off, whatever BuildConfig.DEBUG says.
          return false;
        }

        @Override
        protected boolean isNewArchEnabled() {
          // True in this build configuration.
          return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return this.reactNativeHost;
  }

  @Override
  public ReactHost getReactHost() {
    Context applicationContext = getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    // The ReactNativeHost above is passed in as the source of packages and settings for the new
    // host.
    return DefaultReactHost.getDefaultReactHost(applicationContext, getReactNativeHost());
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // register the Geist font
    ReactFontManager.Companion.getInstance().addCustomFont(this, "Geist", FontResources.geistFontId);

    // initialize Sentry
    Log.d("MainApplication", "Initializing sentry sdk");
    // Sentry is set up after the font registration and before React Native loads.
    SentryAndroid.init(this, options -> {
      configureSentry(options);
    });

    // Runs last, once the font and Sentry are ready.
    ReactNativeApplicationEntryPoint.loadReactNative(this);
  }

  private static void configureSentry(SentryAndroidOptions options) {
    Intrinsics.checkNotNullParameter(options, "options");
    options.setDsn(BuildConfig.SENTRY_DSN);
    // Events are tagged with the environment "production" in this build.
    options.setEnvironment(BuildConfig.APP_ENV);
  }
}
