/*
 * Supplies paged pack-item records for one product. The constructor pulls a connection manager and
 * a pack-items repository from the global app component. The superclass is given the Kotlin class
 * of DbPackItem. createListSource does no loading work. provideDataSource2 builds a new
 * ProductPackDataSource on each call from the connection set plus the shopId and productId fields,
 * read at call time, so callers must assign them before a source is requested.
 */
package com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbPackItem;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackItemRecord;
import unnamed.ProductItemStatusUpdater;
import unnamed.ProductPackDataSource;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class PackItemsViewModel extends SimpleDataProvider<PackItemRecord> {

    public final ProductItemStatusUpdater repository;
    public final ConnectionSelectionManager connectionManager11;

    /**
     * Starts as null and is passed to the data source unchanged; productId starts at 0 until
     * assigned.
     */
    public Long shopId;
    public long productId;


    public PackItemsViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbPackItem.class), null, null, 6);

        // AppComponentHolder.component must be initialized before this view model is built, or
        // construction throws UninitializedPropertyAccessException.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();

        // The holder is read again for each dependency rather than reusing the first reference.
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // packItemsRepository is a Lazy, so the repository is created on its first access across
        // the component.
        ProductItemStatusUpdater statusUpdater =
                (ProductItemStatusUpdater) component.getComponents().packItemsRepository.getValue();

        // Fails fast if the component handed back a null dependency, before either field is
        // assigned.
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(statusUpdater, "repository");

        this.connectionManager11 = connectionManager;
        this.repository = statusUpdater;
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> first,
                                ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> second) {
        // Two sets match only when both the connection id and the state's issues are equal. A null
        // set, connection or state counts as null, so two sets with no connection and no state
        // compare equal: areEqual(null, null) is true for both parts.
        return Intrinsics.areEqual((first == null || first.getConnection() == null ? null : first.getConnection().id),
                second == null || second.getConnection() == null ? null : second.getConnection().id)
                && Intrinsics.areEqual((first == null || first.getState() == null ? null : first.getState().issues),
                second == null || second.getState() == null ? null : second.getState().issues);
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                        long id, int initialPageKey) {
        Completable completable;

        Intrinsics.checkNotNullParameter(set, "set");

        // CompletableEmpty completes at once on subscribe, so no work runs before paging starts.
        completable = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(completable, "complete()");

        return completable;
    }

    @Override
    public Single<AbstractPagingSource<PackItemRecord>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                                                   int initialPageKey, long id) {

        Intrinsics.checkNotNullParameter(set, "set");

        // A fresh source is made per call, so each reload pages from initialPageKey with the
        // current shopId and productId.
        ProductPackDataSource source = new ProductPackDataSource(set, shopId, productId, initialPageKey, null, null, 48);

        // SingleJust emits the already-built source immediately to each subscriber.
        SingleJust<AbstractPagingSource<PackItemRecord>> single = new SingleJust<>(source);
        Intrinsics.checkNotNullExpressionValue(single, "just(PackItemsDataSource(set, shopId, productId, initialPageKey))");

        return single;
    }
}
