/*
 * Bodiless implementation of y_2 that declares no fields or methods of its own.
 */
package fusedlocation;

import l5.y_2;

public final class EmptyListener implements y_2 {
}
