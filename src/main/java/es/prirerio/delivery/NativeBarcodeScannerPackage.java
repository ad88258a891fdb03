package es.prirerio.delivery;

import b8.q_2;

import c8.G_2;

import com.facebook.react.a_2;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import p8.l_2;

/**
 * Supplies exactly one module, and its name must match in getModule and in the module info.
 */
public final class NativeBarcodeScannerPackage extends a_2 {
  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    l_2.g(name, "name");
    l_2.g(reactContext, "reactContext");

    if (l_2.c(name, "NativeBarcodeScanner")) {
      return NativeBarcodeScannerModule.Companion.newInstance(reactContext);
    } else {
      // Any other requested name gets null, so this package contributes nothing else.
      return null;
    }
  }

  @Override
  public P3.a_2 getReactModuleInfoProvider() {
    return () -> G_2.f(
        q_2.a(
            "NativeBarcodeScanner",
            new ReactModuleInfo(
                "NativeBarcodeScanner",
                "NativeBarcodeScanner",
                false,
                false,
                false,
                true
            )
        )
    );
  }
}
