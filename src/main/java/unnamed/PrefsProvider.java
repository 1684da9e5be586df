/*
 * Zero-argument factory that creates a new UserPreferences from the captured Application each time
 * invoke runs, without caching the result.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda<UserPreferences> implements Function0<UserPreferences> {
    public final Application $application;

    public PrefsProvider(Application application) {
        // Arity 0 matches Function0.
        super(0);
        this.$application = application;
    }

    @Override
    public final UserPreferences invoke() {
        return new UserPreferences(this.$application);
    }
}
