package unnamed;

import android.app.Application;

/**
 * Creates the AppPreferences held in accountStore$delegate and returned by getAccountStore.
 */
public final class SessionStoreProvider extends LambdaBase implements Function0<AppPreferences> {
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
