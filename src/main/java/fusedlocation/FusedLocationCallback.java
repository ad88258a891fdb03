/*
 * Binder interface with two callbacks: one carries a status result and one signals completion.
 */
package fusedlocation;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onResult(LocationStatusResult locationStatusResult);

    void onComplete();
}
