// Stand-in for React Native's ReactActivityDelegate under its shortened name: starts the app's React host and shows the
// root view of the main component. React Native's runtime is native (Hermes, JSI, Fabric) and cannot load on this JVM.
package com.facebook.react;

import android.app.Activity;
import android.widget.FrameLayout;

public class v_2 {
  private final Activity activity;
  private final String mainComponentName;

  public v_2(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  public boolean isFabricEnabled() {
    return false;
  }

  public ReactHost getReactHost() {
    return ((ReactApplication) activity.getApplication()).getReactHost();
  }

  public void onCreate() {
    getReactHost().start();
    FrameLayout rootView = new FrameLayout(activity);
    rootView.setTag(mainComponentName);
    activity.setContentView(rootView);
  }
}
