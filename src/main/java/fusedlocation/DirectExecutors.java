/*
 * Hands out the single shared DirectExecutor instance, typed as a plain Executor.
 */
package fusedlocation;

import java.util.concurrent.Executor;

public abstract class DirectExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
