/*
 * Gives a value of type T each time get is called.
 */
package app.ref;

public interface Ref<T> {
    T get();
}
