/*
 * Checks that directExecutor returns one shared instance that runs tasks on the calling thread
 * before execute returns. It also checks that ImmutableListIterator refuses add, set and remove
 * when a subclass supplies only the read methods.
 */
package fusedlocation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ListIterator;

public class DirectExecutorsTest {
    @Test
    public void directExecutorIsSharedAndRunsAtOnce() {
        // The one-element array lets the lambda record its thread, and a null left in it would
        // mean the task had not run by the time execute returned.
        Thread[] ran = {null};
        assertSame(DirectExecutors.directExecutor(), DirectExecutors.directExecutor());
        DirectExecutors.directExecutor().execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
    }

    @Test
    public void immutableListIteratorRefusesChanges() {
        // The anonymous subclass defines only navigation, so the three mutators tested below come
        // from ImmutableListIterator.
        ListIterator iterator = new ImmutableListIterator() {
            public boolean hasNext() { return false; }
            public Object next() { return null; }
            public boolean hasPrevious() { return false; }
            public Object previous() { return null; }
            public int nextIndex() { return 0; }
            public int previousIndex() { return -1; }
        };
        assertThrows(UnsupportedOperationException.class, () -> iterator.add("a"));
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("a"));
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }
}
