package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app settings feature's module, kept in its registry (AppComponents): AppComponentHolder.init builds it
 * on first use from the settings navigation, the user's and the app's preferences, the app's local storage
 * and the action that rebuilds the object graph once the cache is cleared. The settings screens read it
 * through AppComponents.Companion.
 */
public final class SettingsModule {
    public final NavigationDirections directions;
    public final UserPreferences settings;
    public final AppPreferences preferences;
    public final DatabaseMediator storage;
    public final Function0 onCacheCleared;

    public SettingsModule(NavigationDirections directions, UserPreferences settings, AppPreferences preferences,
                          DatabaseMediator storage, Function0 onCacheCleared) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(onCacheCleared, "onCacheCleared");
        this.directions = directions;
        this.settings = settings;
        this.preferences = preferences;
        this.storage = storage;
        this.onCacheCleared = onCacheCleared;
    }

    public final NavigationDirections getDirections() {
        return directions;
    }

    /** The user's settings (interface language, theme, logging...). */
    public final UserPreferences getSettings() {
        return settings;
    }

    public final AppPreferences getPreferences() {
        return preferences;
    }

    public final DatabaseMediator getStorage() {
        return storage;
    }

    public final Function0 getOnCacheCleared() {
        return onCacheCleared;
    }

    /** The app's analytics tracker (the settings screens log their taps through it). */
    public final AnalyticsTracker getAnalytics() {
        return AppComponentHolder.appComponent.getComponents().getAnalytics();
    }

    public final AnalyticsTracker analytics() {
        return getAnalytics();
    }
}
