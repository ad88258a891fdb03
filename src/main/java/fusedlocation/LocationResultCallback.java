package fusedlocation;

import android.os.IInterface;

/**
 * Binder callback type that the location service's methods name; no job calls it.
 */
public interface LocationResultCallback extends IInterface {
}
