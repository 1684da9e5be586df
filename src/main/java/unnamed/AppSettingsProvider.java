package unnamed;

import android.app.Application;

/**
 * Creates the DatabaseMediator held in appSettings$delegate. Nearly every repository factory
 * depends on it.
 */
public final class AppSettingsProvider extends LambdaBase implements Function0<DatabaseMediator> {
    public final Application $application;

    public AppSettingsProvider(Application application) {
        super(0);
        this.$application = application;
    }

    @Override
    public final DatabaseMediator invoke() {
        return new DatabaseMediator(this.$application);
    }
}
