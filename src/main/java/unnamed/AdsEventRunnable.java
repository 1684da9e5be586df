/*
 * Reads the measurement-enabled setting into a Bundle and creates an SDK instance for the given
 * app id through MeasurementOwner.create. It then registers that instance's sdk with
 * MeasurementBridge.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdsEventRunnable implements Runnable {

    public final String appId;
    public final Context context;

    public AdsEventRunnable(MeasurementBridge handler, Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public final void run() {

        Context context = this.context;
        String appId = this.appId;
        // PrefKeys must be initialized with the context before the settings lookup below reads its
        // value.
        PrefKeys.initialize(context);
        Bundle bundle = new Bundle();
        SettingsHolder settingsHolder = SettingsHolder.INSTANCE;
        PreferenceKey<Boolean> key = PrefKeys.measurementEnabledKey;
        Boolean enabled = settingsHolder.values.get(key);
        bundle.putBoolean("measurementEnabled", enabled.booleanValue());

        MeasurementBridge.register(context, MeasurementOwner.create(context, "FA-Ads", "am", appId, bundle).sdk);
    }

}
