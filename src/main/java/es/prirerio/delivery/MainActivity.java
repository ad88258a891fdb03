/*
 * Hosts the React Native screen and offers hardware key presses to the barcode scanner module
 * before normal handling. Only the first down event of a hardware key reaches the scanner, and
 * anything it does not consume falls back to the default dispatch. On creation the boot splash is
 * set up before the superclass runs, and on API 35 and later a listener pads the content view by
 * the system bar insets.
 */
package es.prirerio.delivery;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.zoontek.rnbootsplash.RNBootSplash;

import kotlin.jvm.internal.Intrinsics;

public class MainActivity extends ReactActivity {

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    final String TAG = "MainActivityScanner";
    // Keys typed on the on-screen keyboard never reach the scanner, so typing in text fields
    // follows the normal path.
    if ((event.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) != 0) {
      // Ignore events from the software keyboard
      Log.d(TAG, "Event from software keyboard, ignoring.");
      return super.dispatchKeyEvent(event);
    } else {
      // Filter repeating events and key release events
      if ((event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
        // getInstance can return null; the event then takes the default path with a debug log.
        final NativeBarcodeScannerModule scanner = NativeBarcodeScannerModule.Companion.getInstance();
        if (scanner != null) {
          // Pass the event to the scanner
          final boolean consumed = scanner.dispatchKeyEvent(event);
          if (!consumed) {
            return super.dispatchKeyEvent(event);
          } else {
            // Returning true ends dispatch here, so views never see a key the scanner claimed.
            return true;
          }
        } else {
          Log.d(TAG, "Could not find instance of NativeBarcodeScannerModule");
          return super.dispatchKeyEvent(event);
        }
      }

      // Key releases and repeats of a held key land here and skip the scanner, so each press is
      // offered to it once.
      return super.dispatchKeyEvent(event);
    }
  }

  protected String getAppName() {
    return "Prirerio Delivery";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // The component name must match the name the JavaScript side registers.
    return new DefaultReactActivityDelegate(this, this.getAppName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    RNBootSplash.init(this, ThemeResources.bootSplashTheme);
    // Passes null instead of the saved bundle, so the superclass gets no saved state to restore.
    super.onCreate(null);

    // pad the content view by the system bar insets on API 35 and up
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      final View view = findViewById(android.R.id.content);
      ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> applyWindowInsets(view, v, insets));
    }
  }

  private static WindowInsetsCompat applyWindowInsets(
      View target,
      View view,
      WindowInsetsCompat insets
  ) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(insets, "insets");

    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
    // For example, a top bar of 63 px and a bottom bar of 126 px give padding (0, 63, 0, 126).
    target.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

    // Insets are returned as received, not consumed, so child views still get them.
    return insets;
  }
}
