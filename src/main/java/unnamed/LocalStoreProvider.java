/*
 * Zero-argument factory that constructs a new PurchasesPreferences around the captured Application
 * each time invoke is called, with no caching.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalStoreProvider extends Lambda<PurchasesPreferences> implements Function0<PurchasesPreferences> {
    public final Application $application;

    public LocalStoreProvider(Application application) {
        // Arity 0 matches Function0.
        super(0);
        this.$application = application;
    }

    @Override
    public final PurchasesPreferences invoke() {
        return new PurchasesPreferences(this.$application);
    }
}
