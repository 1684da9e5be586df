/*
 * Holds a context, a LocationManager and a mutable TwilightState, and reads the last known
 * location from a named provider. getLastLocation returns null when the provider is disabled or
 * when the lookup throws, and it logs the failure in the second case.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public class TwilightManager {
    public static TwilightManager instance;

    public final Context context;
    public final LocationManager locationManager;
    public final TwilightState state = new TwilightState();

    public TwilightManager(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public final Location getLastLocation(String provider) {
        try {
            // Any exception is caught, including the SecurityException raised when location
            // permission is missing. It is logged at debug level and the method returns null.
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    /**
     * Fields start as false and 0 until something assigns them.
     */
    public static class TwilightState {
        public boolean isNight;
        public long nextUpdate;
    }

}
