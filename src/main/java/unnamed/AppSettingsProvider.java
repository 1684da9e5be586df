/*
 * Zero-argument factory that returns a new DatabaseMediator bound to the captured Application on
 * every invoke; nothing is cached between calls.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppSettingsProvider extends Lambda<DatabaseMediator> implements Function0<DatabaseMediator> {
    public final Application $application;

    public AppSettingsProvider(Application application) {
        // Arity 0 matches Function0.
        super(0);
        this.$application = application;
    }

    @Override
    public final DatabaseMediator invoke() {
        return new DatabaseMediator(this.$application);
    }
}
