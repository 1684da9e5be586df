package unnamed;

import android.app.Application;

/**
 * The application-wide component: the application, the object graph (getComponents) and the permanent
 * components. AppComponentHolder.init creates it (AppContainer).
 */
public interface AppComponent {
    Application getApplication();

    Components getComponents();

    PermanentComponents getPermanentComponents();

    PermanentComponents getWidgetComponents();

    /** The holder of the notification helper (the permanent components that show the push notifications). */
    AppPermanentComponents getNotifications();

    /** What the core feature's module (CoreModule) is built from: the object graph. */
    Components getDependencies();
}
