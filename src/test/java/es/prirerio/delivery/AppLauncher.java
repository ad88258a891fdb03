/*
 * Starts the app's MainActivity under Robolectric and prints what it ended up with. It prints the
 * application class, the activity's boot splash theme name, the React component name, whether
 * Fabric is on and the NativeBarcodeScanner module lookup, followed by the whole view tree.
 */
package es.prirerio.delivery;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactActivityDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric and prints what the screen holds (README: start command). */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

  @Test
  public void launch() {
    System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
    // setup runs the activity through create, start and resume, so the React delegate and the
    // window exist.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ReactActivityDelegate delegate = activity.getReactActivityDelegate();
    System.out.println("activity: " + activity.getClass().getName() + ", theme "
        + activity.getResources().getResourceName(ThemeResources.bootSplashTheme));
    System.out.println("component: " + delegate.getMainComponentName() + ", fabric " + delegate.isFabricEnabled()
        + ", NativeBarcodeScanner " + delegate.getReactHost().getCurrentReactContext().getNativeModule("NativeBarcodeScanner"));
    print(activity.getWindow().getDecorView(), "");
  }

  /**
   * Prints one line per view with its id, tag, padding and size. It recurses depth-first through
   * ViewGroups and indents two spaces per level.
   */
  private static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName() + " id=" + view.getId() + " tag=" + view.getTag()
        + " padding=" + view.getPaddingLeft() + "," + view.getPaddingTop() + "," + view.getPaddingRight() + ","
        + view.getPaddingBottom() + " " + view.getWidth() + "x" + view.getHeight());
    if (view instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
