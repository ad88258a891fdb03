/*
 * Checks under Robolectric that starting the application and its main activity wires up the app.
 * The application registers the Geist font, enables Sentry and loads React Native. The activity
 * applies the boot theme, creates a React delegate whose context holds the barcode scanner module,
 * and pads its content view for system-bar insets. The first test only reads state left by
 * application start, while the second builds and sets up a full activity.
 */
package es.prirerio.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowInsets;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeApplicationEntryPoint;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.assets.ReactFontManager;

import io.sentry.Sentry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  @Test
  public void applicationStartRegistersFontInitialisesSentryAndLoadsReactNative() {
    // Robolectric creates the manifest's application before each test, so its startup has already
    // run when these assertions read its effects.
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    assertNotNull(ReactFontManager.Companion.getInstance().getTypeface("Geist"));
    assertTrue(Sentry.isEnabled());
    // The DSN is compared with the BuildConfig value, so the check holds whatever value the build
    // sets, while the environment must be exactly "production".
    assertEquals(BuildConfig.SENTRY_DSN, Sentry.getCurrentScopes().getOptions().getDsn());
    assertEquals("production", Sentry.getCurrentScopes().getOptions().getEnvironment());
    assertTrue(ReactNativeApplicationEntryPoint.isLoaded());
  }

  @Test
  public void mainActivityStartAppliesBootThemeCreatesDelegateAndPadsForInsets() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The theme's windowBackground is read as a color and compared with the bootsplash background
    // color; recycle hands the TypedArray back once it has been read.
    TypedArray attrs = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    assertEquals(activity.getColor(R.color.bootsplash_background), attrs.getColor(0, 0));
    attrs.recycle();

    ReactActivityDelegate delegate = activity.getReactActivityDelegate();
    assertEquals("Prirerio Delivery", delegate.getMainComponentName());
    assertTrue(delegate.isFabricEnabled());
    // The current React context exists only after the delegate's onCreate has started the host,
    // which setup() drives through the activity lifecycle.
    ReactApplicationContext reactContext = delegate.getReactHost().getCurrentReactContext();
    assertSame(NativeBarcodeScannerModule.Companion.getInstance(), reactContext.getNativeModule("NativeBarcodeScanner"));

    View content = activity.findViewById(android.R.id.content);
    // The four inset sides are all different, so any mix-up of left with right or top with bottom
    // in the padding fails one of the checks below.
    content.dispatchApplyWindowInsets(new WindowInsets.Builder()
        .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 40, 7, 60)).build());
    assertEquals(5, content.getPaddingLeft());
    assertEquals(40, content.getPaddingTop());
    assertEquals(7, content.getPaddingRight());
    assertEquals(60, content.getPaddingBottom());
  }
}
