// Stand-in for React Native's font manager under its shortened name: loads a font resource and keeps
// it under its family name. React Native's runtime is native and does not load on this JVM.
package C3;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
  public static final Companion c = new Companion();
  private static final a_2 INSTANCE = new a_2();

  private final Map<String, Typeface> fonts = new HashMap<>();

  public void d(Context context, String fontFamily, int fontId) {
    fonts.put(fontFamily, context.getResources().getFont(fontId));
  }

  public Typeface getTypeface(String fontFamily) {
    return fonts.get(fontFamily);
  }

  public static final class Companion {
    public a_2 c() {
      return INSTANCE;
    }
  }
}
