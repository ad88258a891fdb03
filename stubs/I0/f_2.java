// Stands in for a shortened name of androidx.core's Preconditions; hands on to it.
package I0;

import androidx.core.util.Preconditions;

public final class f_2 {
    public static <T> T g(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static int d(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
