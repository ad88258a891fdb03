package fusedlocation;

import com.google.android.gms.common.api.Api;

/**
 * The location API, whose client is a LocationGmsClient.
 */
final class LocationServicesApi {
    static final Api API = new Api("LocationServices.API", LocationGmsClient::new);
}
