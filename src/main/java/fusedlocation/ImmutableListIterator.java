/*
 * Base for list iterators that reject changes: add and set always throw
 * UnsupportedOperationException, leaving navigation to subclasses.
 */
package fusedlocation;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ImmutableIterator implements ListIterator {
    protected ImmutableListIterator() {
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
