/*
 * Settings client on the GoogleApi framework for the location services API. It submits each
 * location-settings check through doRead with method key 2426 and returns a Task that
 * LocationSettingsCallback completes.
 */
package fusedlocation;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public final class LocationSettingsClient extends GoogleApi implements SettingsClient {

    public LocationSettingsClient(Activity activity) {
        // Takes an Activity, unlike the Context that FusedLocationClient takes; no options and
        // default settings are used.
        super(activity, LocationServicesApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        return doRead(TaskApiCall.builder().run(new CheckSettingsCall(locationSettingsRequest)).setMethodKey(2426).build());
    }
}
