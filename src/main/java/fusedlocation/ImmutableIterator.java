/*
 * Base for read-only iterators: subclasses supply hasNext and next, while remove is final and
 * always throws.
 */
package fusedlocation;

import java.util.Iterator;

/**
 * Iterator whose remove always throws UnsupportedOperationException.
 */
public abstract class ImmutableIterator implements Iterator {
    protected ImmutableIterator() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
