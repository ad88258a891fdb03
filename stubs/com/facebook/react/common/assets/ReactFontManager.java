// Stand-in for React Native's font manager, ReactFontManager: loads a font resource and keeps
// it under its family name. React Native's runtime is native and does not load on this JVM.
package com.facebook.react.common.assets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class ReactFontManager {
  public static final Companion Companion = new Companion();
  private static final ReactFontManager INSTANCE = new ReactFontManager();

  private final Map<String, Typeface> fonts = new HashMap<>();

  public void addCustomFont(Context context, String fontFamily, int fontId) {
    fonts.put(fontFamily, context.getResources().getFont(fontId));
  }

  public Typeface getTypeface(String fontFamily) {
    return fonts.get(fontFamily);
  }

  public static final class Companion {
    public ReactFontManager getInstance() {
      return INSTANCE;
    }
  }
}
