/*
 * Exposes the style resource id MainActivity hands to RNBootSplash at creation.
 */
package es.prirerio.delivery;

public abstract class ThemeResources {
  public static int bootSplashTheme = R.style.BootTheme;
}
