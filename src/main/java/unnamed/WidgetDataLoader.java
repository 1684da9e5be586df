/*
 * Loads data for an app widget from the widget's stored settings. When those settings hold a
 * connection id, it queries the database for that connection, loads order status through
 * OrderStatusLoadFunction and maps the result. Start, success and error go to handlers that
 * capture this loader and the widget id. The constructor takes each dependency from its argument
 * or from AppComponentHolder.component, which must be set before any bit in defaults asks for it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class WidgetDataLoader {
    public final Context context;
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    /**
     * Each set bit of {@code defaults} replaces the matching argument with the injected instance.
     */
    public WidgetDataLoader(final Context context, final RestCallWithTokenRetry restClientMediator, final DatabaseMediator databaseMediator, final int defaults) {
        Context applicationContext;
        // Bit 1 selects the context, bit 2 the REST client and bit 4 the database. For example,
        // defaults 5 takes the context and the database from the component and keeps the passed
        // REST client.
        if ((defaults & 1) != 0) {
            final AppComponent component = AppComponentHolder.component;
            if (component == null) {
                // This intrinsic throws UninitializedPropertyAccessException, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            applicationContext = component.getApplication().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "Injector.component.application.applicationContext");
        } else {
            applicationContext = context;
        }
        RestCallWithTokenRetry restClient;
        if ((defaults & 2) != 0) {
            final AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            restClient = component.getComponents().getRestClientMediator();
        } else {
            restClient = restClientMediator;
        }
        DatabaseMediator database;
        if ((defaults & 4) != 0) {
            final AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            database = component.getComponents().getDatabaseMediator();
        } else {
            database = databaseMediator;
        }
        // The checks run after defaults are applied, so a null argument whose bit is clear fails
        // here with NullPointerException.
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        Intrinsics.checkNotNullParameter(restClient, "restClientMediator");
        Intrinsics.checkNotNullParameter(database, "databaseMediator");
        this.context = applicationContext;
        this.restClientMediator = restClient;
        this.databaseMediator = database;
    }

    public final void loadWidgetData(final int appWidgetId) {
        final AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Uses the component's Application rather than the stored context field.
        final Application context = component.getApplication();
        final WidgetDataSource preferences = new WidgetDataSource(context, appWidgetId);
        final StringBuilder sb = StringUtils2.b0(" Start loading widget data (widgetId = ", appWidgetId, ", connectionId = ");
        sb.append(preferences.getConnectionId());
        sb.append(')');
        Timber.d(sb.toString());
        final String connectionId = preferences.getConnectionId();
        // With no stored connection id, nothing is loaded and none of the handlers is called.
        if (connectionId != null) {
            // subscribeOn moves the query onto the io scheduler. With no observeOn, the result and
            // error consumers run on the thread the upstream emits on.
            this.databaseMediator.query(new ConnectionSelectFunction(connectionId)).flatMap(new OrderStatusLoadFunction(preferences, this)).map(WidgetDataMapper.INSTANCE).subscribeOn(AppSchedulers.io).doOnSubscribe(new WidgetLoadAction(this, appWidgetId)).subscribe(new WidgetResultHandler(this, appWidgetId), new AppWidgetErrorConsumer(this, appWidgetId));
        }
    }

    public WidgetDataLoader() {
        // Passing 7 sets all three bits, so every dependency comes from the component.
        this(null, null, null, 7);
    }

    /** Called by the widget provider for a widget to update: loads its data again. */
    public final void onWidgetUpdate(int appWidgetId) {
        // Delegates directly, so an update reloads the widget exactly as loadWidgetData does.
        loadWidgetData(appWidgetId);
    }
}
