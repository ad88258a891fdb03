// Stand-in for React Native's DefaultReactHost under its shortened name: one ReactHost for the app's
// ReactNativeHost. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.M;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;

public final class c_2 {
  private static M owner;
  private static ReactHost reactHost;

  private c_2() {}

  /** getDefaultReactHost with its default arguments. */
  public static synchronized ReactHost e(Context context, M host, Object jsRuntimeFactory, int mask, Object marker) {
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
