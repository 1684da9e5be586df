/*
 * Holds one token-retrying REST mediator and turns a connection plus a widget data request into a
 * Single by handing both to it; this class adds only the argument checks.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the widget figures (call_function=get_widget_data) of one connection through the token-retrying
 * REST mediator.
 */
public final class WidgetRepository {
    public final RestCallWithTokenRetry restClientMediator;

    public WidgetRepository(RestCallWithTokenRetry restClientMediator) {
        // Checking here makes a null mediator fail when the repository is built instead of at the
        // first load.
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.restClientMediator = restClientMediator;
    }

    /**
     * The returned Single is the mediator's own, and the request goes both to the mediator and
     * into the StoreWidgetDataLambda passed with it.
     */
    public final Single<GetWidgetDataResponse> loadWidgetData(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, GetWidgetDataRequest request) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        // 12: default error code (FAILED_TO_LOAD_DATA) and the default token refresh of this connection.
        return RestCallWithTokenRetry.callWithTokenRetry$default(this.restClientMediator, connectionSet, request, null, null, new StoreWidgetDataLambda(request), 12);
    }
}
