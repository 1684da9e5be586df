/*
 * Holds the application object plus two component groups and hands them out through the
 * AppComponent getters. Several getters are aliases: getWidgetComponents and getNotifications
 * return the same permanentComponents instance as getPermanentComponents, and getDependencies
 * returns the same components as getComponents.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class AppContainer implements AppComponent {
    public final Application application;
    public final PermanentComponents permanentComponents;
    public final Components components;

    /**
     * Every argument is checked for null, so each getter returns a non-null value.
     */
    public AppContainer(Application application, PermanentComponents permanentComponents, Components components) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(permanentComponents, "permanentComponents");
        Intrinsics.checkNotNullParameter(components, "components");
        this.application = application;
        this.permanentComponents = permanentComponents;
        this.components = components;
    }

    @Override
    public PermanentComponents getPermanentComponents() {
        return permanentComponents;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Components getComponents() {
        return components;
    }

    @Override
    public PermanentComponents getWidgetComponents() {
        return permanentComponents;
    }

    /** The permanent components hold the notification helper; AppComponentHolder.init builds them as an AppPermanentComponents. */
    @Override
    public AppPermanentComponents getNotifications() {
        // Throws ClassCastException if the container was built with a PermanentComponents of
        // another type, because the constructor does not check the subtype.
        return (AppPermanentComponents) permanentComponents;
    }

    @Override
    public Components getDependencies() {
        return components;
    }
}
