package fusedlocation;

import android.os.IInterface;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Binder callback of a settings check. Its stub maps transaction code 1 to onLocationSettingsResult.
 */
public interface SettingsCallbacks extends IInterface {
    void onLocationSettingsResult(LocationSettingsResult locationSettingsResult);
}
