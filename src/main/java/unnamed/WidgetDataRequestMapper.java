/*
 * Maps each GetWidgetDataRequest to the repository's loadWidgetData result for one connection set
 * fixed at construction. As a raw Function, its input and output are typed only by the cast in
 * apply.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the widget data request built from the selected statuses and period into the store call of the
 * selected connection.
 */
public final class WidgetDataRequestMapper implements Function {
    public final WidgetRepository widgetRepository;
    /**
     * Captured once, so every request goes to this connection even if the selection changes later;
     * another connection needs a new mapper.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public WidgetDataRequestMapper(WidgetRepository widgetRepository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        this.widgetRepository = widgetRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        // An item of any other type throws ClassCastException here, and a null one fails the
        // not-null check on the next line.
        GetWidgetDataRequest request = (GetWidgetDataRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        return this.widgetRepository.loadWidgetData(this.connectionSet, request);
    }
}
