package fusedlocation;

import android.os.IInterface;

/**
 * Binder callback of a settings check. Its stub maps transaction code 1 to onLocationSettingsResult.
 */
public interface SettingsCallbacks extends IInterface {
    void onLocationSettingsResult(l5.w_2 locationSettingsResult);
}
