// Stand-in for React Native's DefaultReactHost: one ReactHost for the app's
// ReactNativeHost. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;

public final class DefaultReactHost {
  private static ReactNativeHost owner;
  private static ReactHost reactHost;

  private DefaultReactHost() {}

  public static synchronized ReactHost getDefaultReactHost(Context context, ReactNativeHost host) {
    if (owner != host) {
      owner = host;
      reactHost = new ReactHost() {
        private ReactApplicationContext reactContext;

        @Override
        public synchronized void start() {
          if (reactContext == null) {
            reactContext = host.createReactContext();
          }
        }

        @Override
        public synchronized ReactApplicationContext getCurrentReactContext() {
          return reactContext;
        }
      };
    }
    return reactHost;
  }
}
