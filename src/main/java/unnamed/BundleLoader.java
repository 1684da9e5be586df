/*
 * Builds a fresh Bundle on each getFlow call and returns it in an already completed future, inside
 * a QualitySignalsWriter that also holds this loader. Only when the extras flag is on are the
 * request parameters tracked and the source's extras copied into the Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleLoader implements FlowProvider<Object> {
    public static final Object EMPTY_MARKER = new Object();
    public final Clock request;
    public final String userId;
    public final String locale;
    public final UserDevicePair tracker;
    public final BundleSource extras;

    public BundleLoader(String userId, String locale, UserDevicePair tracker, BundleSource extras, Clock request) {
        this.userId = userId;
        this.locale = locale;
        this.tracker = tracker;
        this.extras = extras;
        this.request = request;
    }

    @Override
    public final ListenableFuture2<Object> getFlow() {
        Bundle bundle = new Bundle();
        ConfigFlag<Boolean> flag = PrefKeys.EXTRAS_ENABLED;
        // When the flag reads false, the tracker is not called and the writer gets an empty
        // Bundle.
        if (SettingsHolder.instance.flags.get(flag).booleanValue()) {
            this.tracker.track(this.request.params);
            bundle.putAll(this.extras.getBundle());
        }
        return Futures2.immediateFuture(new QualitySignalsWriter(this, bundle));
    }
}
