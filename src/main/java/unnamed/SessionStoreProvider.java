/*
 * Zero-argument factory that builds a new AppPreferences around the captured Application on each
 * invoke; callers needing one shared instance must cache it themselves.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionStoreProvider extends Lambda<AppPreferences> implements Function0<AppPreferences> {
    public final Application $application;

    public SessionStoreProvider(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final AppPreferences invoke() {
        return new AppPreferences(this.$application);
    }
}
