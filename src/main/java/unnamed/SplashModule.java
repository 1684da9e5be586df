package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What SplashFragment needs to route on: its directions, the start of the connections sync for a
 * signed-in user, the version last described by the "what's new" pages against the current one,
 * whether the user has a connection (the wizard has been passed), and the view model's factory.
 * Each argument whose bit is set in defaults is taken from the splash feature's dependencies
 * (ItemRegistry), as SplashResetLambda does with all six.
 */
public final class SplashModule {
    public final NavigationActions directions;
    public final Function1<Activity, Unit> activityInitializer;
    public final int savedVersion;
    public final int currentVersion;
    public final boolean hasConnections;
    public final ViewModelProvider.Factory viewModelFactory;

    public SplashModule(NavigationActions directions, Function1<Activity, Unit> activityInitializer, int savedVersion,
                        int currentVersion, boolean hasConnections, ViewModelProvider.Factory viewModelFactory, int defaults) {
        NavigationDependencies dependencies = defaults != 0 ? ItemRegistry.INSTANCE.get() : null;
        this.directions = (defaults & 1) != 0 ? dependencies.getDirections() : directions;
        this.activityInitializer = (defaults & 2) != 0 ? dependencies.getStartSync() : activityInitializer;
        this.currentVersion = (defaults & 8) != 0 ? BuildConfig.VERSION_CODE : currentVersion;
        // A fresh install has described nothing yet and has nothing new to describe: it counts as
        // described up to the current version.
        this.savedVersion = (defaults & 4) != 0
                ? dependencies.getAppPreferences().getInt("last_described_version_code", this.currentVersion) : savedVersion;
        this.hasConnections = (defaults & 16) != 0 ? !dependencies.getAppPreferences().getShouldShowWizard() : hasConnections;
        this.viewModelFactory = (defaults & 32) != 0
                ? new SplashViewModelFactory(dependencies.getFirebaseAuth(), dependencies.getAppPreferences(),
                dependencies.getUserPreferences(), dependencies.getSignOut())
                : viewModelFactory;
    }
}
