// Stand-in for kotlin-stdlib's Intrinsics under its shortened name; hands on to kotlin.jvm.internal.Intrinsics.
package p8;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
  private l_2() {}

  public static boolean c(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void f(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void g(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }
}
