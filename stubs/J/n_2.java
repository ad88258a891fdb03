// Stands in for a shortened name of guava's Futures; hands on to it.
package J;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.q_2;

public final class n_2 {
    public static <V> q_2<V> s(ListenableFuture<V> future) {
        return new q_2<>(Futures.nonCancellationPropagating(future));
    }
}
