// Stand-in for kotlin-stdlib's TuplesKt (`to`) under its shortened name; hands on to kotlin.TuplesKt.
package b8;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class q_2 {
  private q_2() {}

  public static <A, B> Pair<A, B> a(A first, B second) {
    return TuplesKt.to(first, second);
  }
}
