// Stands in for a shortened name of CallbackToFutureAdapter; hands on to the real one.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.q_2;

public final class c_2 {
    public interface b_2 {
        Object a(a_2 completer) throws Exception;
    }

    public static final class a_2 {
        private final CallbackToFutureAdapter.Completer<Object> completer;

        a_2(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        public boolean c(Object value) {
            return completer.set(value);
        }

        public boolean f(Throwable t) {
            return completer.setException(t);
        }
    }

    public static q_2 a(b_2 resolver) {
        return new q_2<>(CallbackToFutureAdapter.getFuture(c -> resolver.a(new a_2(c))));
    }
}
