/*
 * Bodiless implementation of l5.n_2 that adds no fields or methods of its own.
 */
package fusedlocation;

public final class EmptyCallbacks implements l5.n_2 {
}
