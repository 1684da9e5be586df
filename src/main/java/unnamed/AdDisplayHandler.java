/*
 * Reacts to reward load results. On success it may report the loaded ad, then asks the initializer
 * to refresh; failures are ignored. The constructor fields are set once and read on each success
 * callback.
 */
package unnamed;

import android.content.Context;

public final class AdDisplayHandler implements RewardLoadCallback {

    public final Clock adConfig;
    public final ClientConfig adRequest;
    public final ConnectionSettings adSession;
    public final Context context;
    public final MobileAdsInitializer refresher;

    public AdDisplayHandler(
            final Context context,
            final Clock adConfig,
            final ClientConfig adRequest,
            final ConnectionSettings adSession,
            final MobileAdsInitializer refresher
    ) {
        this.context = context;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.adSession = adSession;
        this.refresher = refresher;
    }

    @Override
    public final void onLoadSuccess(final RequestData content) {
        PreferenceKey<Boolean> incrementCountKey = PrefKeys.REPORT_ON_LOAD;
        // Reporting happens only while the REPORT_ON_LOAD flag in the shared settings is true. The
        // identifier is passed as null when the session has no preferences.
        if (SettingsHolder.INSTANCE.flags.get(incrementCountKey).booleanValue()) {
            AdPreferences preferences = adSession.getPreferences();
            AdsHelper adsHelper = ServiceLocator.INSTANCE.adsHelper;
            adsHelper.onAdLoaded(
                    context,
                    adRequest,
                    false,
                    preferences,
                    preferences != null ? preferences.identifier : null,
                    adConfig.adUnitId,
                    null
            );
        }
        // Runs whether or not the report was sent.
        refresher.refresh();
    }

    /**
     * Failures produce no report and no refresh.
     */
    @Override
    public final void onLoadFailure(final RequestPair data) {
    }
}
