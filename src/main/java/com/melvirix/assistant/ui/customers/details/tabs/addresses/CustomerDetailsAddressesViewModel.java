/*
 * Supplies one customer's addresses as paged data through SimpleDataProvider. provideDataSource2
 * wraps a new AddressPagingSource for the given entity id, connection set and start page in an
 * immediately emitting Single, and createListSource returns a Completable that completes at once,
 * so nothing is prepared before paging starts. areSetsEqual decides whether two connection sets
 * count as the same. customerId is written by the addresses fragment when it first obtains this
 * view model.
 */
package com.melvirix.assistant.ui.customers.details.tabs.addresses;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Set;

import unnamed.AbstractPagingSource;
import unnamed.AddressPagingSource;
import kotlin.jvm.internal.Reflection;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.ConnectionSet;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class CustomerDetailsAddressesViewModel extends SimpleDataProvider<DbAddress> {

    /**
     * Written from the fragment's "customer_id" argument; 0 until then.
     */
    public long customerId;

    public CustomerDetailsAddressesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbAddress.class), null, null, 6);
    }

    @Override
    public Single<AbstractPagingSource<DbAddress>> provideDataSource2(ConnectionSet<DbConnection,
            DbConnectionSettings, DbConnectionState> set, int initialPage, long entityId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // Each call builds a new source that starts at initialPage for the given entity.
        AddressPagingSource dataSource = new AddressPagingSource(
                entityId,
                set,
                initialPage,
                null,
                null,
                24);
        // SingleJust emits the already-built source on subscription, with no deferred work.
        SingleJust single = new SingleJust<>(dataSource);
        Intrinsics.checkNotNullExpressionValue(single,
                "just(CustomerDetailsAddressesDataSource(entityId, set, initialPageKey))");
        return single;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings,
            DbConnectionState> set, long entityId, int initialPageKey) {
        Intrinsics.checkNotNullParameter(set, "set");
        // Completes immediately, so a caller that waits on it continues at once.
        Completable completable = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        return completable;
    }

    /**
     * Two sets are equal when connection id, state issues, selected shop group id, selected shop
     * id and date range all match. The settings part of the sets is not read.
     */
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldS, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newS) {
        // A null set or null connection gives a null id, and two nulls count as equal, so two null
        // sets pass this check.
        String oldId = null;
        if (oldS != null) {
            DbConnection oldConnection = oldS.connection;
            if (oldConnection != null) {
                oldId = oldConnection.id;
            }
        }

        String newId = null;
        if (newS != null) {
            DbConnection newConnection = newS.connection;
            if (newConnection != null) {
                newId = newConnection.id;
            }
        }

        // Returns at the first mismatch. Example: same id and issues, but selectedShopId 3 against
        // 5, returns false at the shop check without reading the date range.
        if (!Intrinsics.areEqual(oldId, newId)) {
            return false;
        }

        // The issues are compared with Set equals, which ignores order.
        Set<DbConnectionState.Issue> oldIssues = null;
        if (oldS != null) {
            DbConnectionState oldState = oldS.state;
            if (oldState != null) {
                oldIssues = oldState.issues;
            }
        }

        Set<DbConnectionState.Issue> newIssues = null;
        if (newS != null) {
            DbConnectionState newState = newS.state;
            if (newState != null) {
                newIssues = newState.issues;
            }
        }

        if (!Intrinsics.areEqual(oldIssues, newIssues)) {
            return false;
        }

        // A null state makes every state-derived value null. A set with a null state therefore
        // equals one whose state has null issues, null group and shop ids and a null date range.
        Long oldShopGroupId = null;
        if (oldS != null) {
            DbConnectionState oldState = oldS.state;
            if (oldState != null) {
                oldShopGroupId = oldState.selectedShopGroupId;
            }
        }

        Long newShopGroupId = null;
        if (newS != null) {
            DbConnectionState newState = newS.state;
            if (newState != null) {
                newShopGroupId = newState.selectedShopGroupId;
            }
        }

        if (!Intrinsics.areEqual(oldShopGroupId, newShopGroupId)) {
            return false;
        }

        Long oldShopId = null;
        if (oldS != null) {
            DbConnectionState oldState = oldS.state;
            if (oldState != null) {
                oldShopId = oldState.selectedShopId;
            }
        }

        Long newShopId = null;
        if (newS != null) {
            DbConnectionState newState = newS.state;
            if (newState != null) {
                newShopId = newState.selectedShopId;
            }
        }

        if (!Intrinsics.areEqual(oldShopId, newShopId)) {
            return false;
        }

        DateRange oldDateRange = null;
        if (oldS != null) {
            DbConnectionState oldState = oldS.state;
            if (oldState != null) {
                oldDateRange = oldState.dateRange;
            }
        }

        DateRange newDateRange = null;
        if (newS != null) {
            DbConnectionState newState = newS.state;
            if (newState != null) {
                newDateRange = newState.dateRange;
            }
        }

        // The last comparison's result is the method's result.
        return Intrinsics.areEqual(oldDateRange, newDateRange);
    }

}
