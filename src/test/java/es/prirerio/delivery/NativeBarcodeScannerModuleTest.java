/*
 * Checks that hardware key presses sent to the main activity are gathered into barcode strings,
 * with one event sent to JavaScript per Enter, and that the scanner package hands out its module
 * only under its own name. The key and type helpers build synthetic KeyEvents and feed them
 * through MainActivity.dispatchKeyEvent. The emitted events are then read back from the React
 * context and compared as a list.
 */
package es.prirerio.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeBarcodeScannerModuleTest {

  private static KeyEvent key(int action, int keyCode, int repeat, int flags) {
    // The arguments are downTime, eventTime, action, code, repeat, metaState, deviceId -1,
    // scancode and flags, and only action, code, repeat and flags vary between calls.
    return new KeyEvent(0, 0, action, keyCode, repeat, 0, -1, 0, flags);
  }

  private static void type(MainActivity activity, int... keyCodes) {
    for (int keyCode : keyCodes) {
      // Each key-down must be consumed, with dispatchKeyEvent returning true, for the scanner to
      // count as handling it, while the key-up result is not checked.
      assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, keyCode, 0, 0)));
      activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, keyCode, 0, 0));
    }
  }

  @Test
  public void hardwareScansReachJavaScriptOneEventEach() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ReactApplicationContext reactContext =
        activity.getReactActivityDelegate().getReactHost().getCurrentReactContext();

    // A, 1 and Enter must give the single code "a1", lower case because no shift meta state is set
    // on the events.
    type(activity, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER);
    // a repeated press and the soft keyboard take the default path and add nothing to the code
    activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1, 1, 0));
    activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z, 0, KeyEvent.FLAG_SOFT_KEYBOARD));
    type(activity, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_ENTER);

    // Exactly two events are expected, so the repeated and soft-keyboard presses must not leak
    // into the second code, which starts empty after the first Enter and ends as "7".
    List<ReactApplicationContext.Event> events = reactContext.getEmittedEvents();
    assertEquals(List.of(
        new ReactApplicationContext.Event(NativeBarcodeScannerModule.EVENT_NAME, "a1"),
        new ReactApplicationContext.Event(NativeBarcodeScannerModule.EVENT_NAME, "7")), events);
    // Enter with nothing gathered is not a scan
    assertFalse(NativeBarcodeScannerModule.Companion.getInstance()
        .dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, 0)));
  }

  @Test
  public void packageGivesTheScannerByNameOnly() {
    NativeBarcodeScannerPackage scannerPackage = new NativeBarcodeScannerPackage();
    // A context built straight from the application, without any activity, is enough for the
    // package to create its module.
    ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    assertTrue(scannerPackage.getModule("NativeBarcodeScanner", reactContext) instanceof NativeBarcodeScannerModule);
    // Any name other than "NativeBarcodeScanner" gets null, which
    // BaseReactPackage.createNativeModules skips when it builds the module list.
    assertNull(scannerPackage.getModule("Other", reactContext));
    ReactModuleInfo info = scannerPackage.getReactModuleInfoProvider().getReactModuleInfos().get("NativeBarcodeScanner");
    assertEquals("NativeBarcodeScanner", info.name());
    assertEquals("NativeBarcodeScanner", info.className());
    assertTrue(info.isTurboModule());
  }
}
