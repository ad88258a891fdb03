/*
 * Exposes the font resource id that MainApplication registers as "Geist".
 */
package es.prirerio.delivery;

public abstract class FontResources {
  public static int geistFontId = R.font.geist;
}
