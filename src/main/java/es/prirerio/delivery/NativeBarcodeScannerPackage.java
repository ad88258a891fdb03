/*
 * Exposes the barcode scanner native module to React Native under the name "NativeBarcodeScanner".
 */
package es.prirerio.delivery;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBarcodeScannerPackage extends BaseReactPackage {
  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(reactContext, "reactContext");

    // Each matching call creates a new module; any other name yields null.
    if (Intrinsics.areEqual(name, "NativeBarcodeScanner")) {
      return NativeBarcodeScannerModule.Companion.newInstance(reactContext);
    } else {
      return null;
    }
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    // Map key, module name and class name all equal the string checked in getModule; the last flag
    // marks a TurboModule, while the others leave it non-overridable, lazily created and not a C++
    // module.
    return () -> MapsKt.mapOf(
        TuplesKt.to(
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
