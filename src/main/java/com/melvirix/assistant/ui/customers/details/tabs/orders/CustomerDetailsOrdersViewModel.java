/*
 * Supplies the paged order list of one customer to CustomerDetailsOrdersFragment, which sets
 * customerId. areSetsEqual reports two connection sets as equal when the connection id, issues,
 * shop group, shop and date range match. provideDataSource2 builds a new orders data source for
 * each request, and createListSource does no preparatory work, completing at once.
 */
package com.melvirix.assistant.ui.customers.details.tabs.orders;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;

import java.util.Objects;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.ConnectionSet;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.CustomerDetailsOrdersDataSource;
import unnamed.OrderListItem;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class CustomerDetailsOrdersViewModel extends SimpleDataProvider<OrderListItem> {
    /**
     * Stays 0 until the fragment's lazy initializer copies it from the "customer_id" argument.
     */
    public long customerId;

    public CustomerDetailsOrdersViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbOrder.class), null, null, 6);
        // The repositories are resolved but not used by this provider.
        AppComponent appComponent = AppHolder.appComponent;
        appComponent.getComponents().getCustomersRepository();
        AppComponent appComponent2 = AppHolder.appComponent;
        appComponent2.getComponents().getSearchCustomersRepository();
        AppComponent appComponent3 = AppHolder.appComponent;
        appComponent3.getComponents().getCustomerDetailsAddressesRepository();
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
        // Null sets are read as all-null fields, so two null sets compare equal. Settings and any
        // other state fields are ignored: two sets with the same connection id, issues, shop
        // group, shop and date range but different settings return true.
        DbConnection oldConnection = oldSet != null ? oldSet.connection : null;
        DbConnection newConnection = newSet != null ? newSet.connection : null;
        DbConnectionState oldState = oldSet != null ? oldSet.state : null;
        DbConnectionState newState = newSet != null ? newSet.state : null;
        return Objects.equals(oldConnection != null ? oldConnection.id : null, newConnection != null ? newConnection.id : null)
                && Objects.equals(oldState != null ? oldState.issues : null, newState != null ? newState.issues : null)
                && Objects.equals(oldState != null ? oldState.selectedShopGroupId : null, newState != null ? newState.selectedShopGroupId : null)
                && Objects.equals(oldState != null ? oldState.selectedShopId : null, newState != null ? newState.selectedShopId : null)
                && Objects.equals(oldState != null ? oldState.dateRange : null, newState != null ? newState.dateRange : null);
    }

    @Override
    public Single<AbstractPagingSource<OrderListItem>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> categorySet, int initialPageKey, long entityId) {
        // A new data source is built on every call from the entity id, the connection set and the
        // starting page key. SingleJust emits it as soon as it is subscribed, with no background
        // work.
        CustomerDetailsOrdersDataSource dataSource = new CustomerDetailsOrdersDataSource(entityId, categorySet, initialPageKey, null, null, 24);
        Single<AbstractPagingSource<OrderListItem>> just = new SingleJust<>(dataSource);
        return just;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long entityId, int page) {
        // CompletableEmpty completes immediately on subscription, so nothing is fetched or stored
        // before paging starts.
        Completable complete = CompletableEmpty.INSTANCE;
        return complete;
    }
}
