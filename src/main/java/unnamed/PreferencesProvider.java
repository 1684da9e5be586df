/*
 * Zero-argument factory that returns a new AnalyticsTracker built from the captured Application on
 * every invoke; no instance is kept between calls.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda<AnalyticsTracker> implements Function0<AnalyticsTracker> {
    public final Application $application;

    public PreferencesProvider(Application application) {
        // Arity 0 matches Function0.
        super(0);
        this.$application = application;
    }

    @Override
    public final AnalyticsTracker invoke() {
        return new AnalyticsTracker(this.$application);
    }
}
