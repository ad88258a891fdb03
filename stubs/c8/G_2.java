// Stand-in for kotlin-stdlib's MapsKt (`mapOf(pair)`) under its shortened name; hands on to kotlin.collections.MapsKt.
package c8;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class G_2 {
  private G_2() {}

  public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }
}
