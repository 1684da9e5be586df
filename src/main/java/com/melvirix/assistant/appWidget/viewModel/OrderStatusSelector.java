/*
 * A one-argument function object. Given an AppDatabase, it returns a Single that, once subscribed,
 * runs OrderStatusSelectCallable with that database and the captured connection set.
 * WidgetSettingsViewModel hands it to DatabaseMediator.query.
 */
package com.melvirix.assistant.appWidget.viewModel;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.internal.operators.single.SingleFromCallable;
import unnamed.ConnectionSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.OrderStatusSelectCallable;

public final class OrderStatusSelector extends Lambda implements Function1 {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        // SingleFromCallable defers the work until subscription, so the read runs on whatever
        // scheduler the subscriber picks.
        SingleFromCallable fromCallable = new SingleFromCallable<>(new OrderStatusSelectCallable(appDatabase, this.connectionSet));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                orderStatusDao().select(connectionSet.first.id)\n            }");
        return fromCallable;
    }

    public OrderStatusSelector(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        // super(1) gives Kotlin's Lambda an arity of one, matching invoke.
        super(1);
        this.connectionSet = connectionSet;
    }
}
