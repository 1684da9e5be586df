/*
 * Supplies the paged products of one abandoned cart and holds the result of looking up which shops
 * a tapped product belongs to. Its dependencies come from the application component at
 * construction. The list source wraps an AbandonedCartDetailsProductsDataSource built for the
 * connection set, the page key and the cart id, and createListSource completes at once without
 * work. Two lazily created live data objects carry the shop lookup result and the load result, and
 * selectedProduct holds a product while the user picks a shop.
 */
package com.melvirix.assistant.ui.abandonedCarts.details.products;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Set;

import unnamed.AbandonedCartDetailsProductsDataSource;
import unnamed.AbandonedCartProductInList;
import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AbandonedCartProductsRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.LiveDataFactory;
import io.reactivex.Completable;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.ShopRepository;
import io.reactivex.internal.operators.single.SingleJust;

public final class AbandonedCartDetailsProductsViewModel extends SimpleDataProvider<AbandonedCartProductInList> {
    /**
     * Cart id, set by the fragment's lazy initializer when this view model is first obtained.
     */
    public long entityId;
    /**
     * Set by the fragment when no shop could be resolved for a tap, and read back in
     * onShopSelected.
     */
    public AbandonedCartProductInList selectedProduct;
    public final ConnectionSelectionManager connectionManager;
    public final AbandonedCartProductsRepository productsRepository;
    public final ShopRepository shopsRepository;
    public final Lazy shopsState;
    public final Lazy loadState;

    public AbandonedCartDetailsProductsViewModel() {
        // Registers DbAbandonedCartProduct as the entity class with the base provider.
        super(Reflection.getOrCreateKotlinClass(DbAbandonedCartProduct.class), null, null, 6);
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager selectionManager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AbandonedCartProductsRepository value = (AbandonedCartProductsRepository) component1.getComponents().cartDetailsProductsRepository.getValue();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopRepository = component2.getComponents().getShopsRepository();
        Intrinsics.checkNotNullParameter(selectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(value, "cartDetailsProductsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopsRepository");
        connectionManager = selectionManager;
        productsRepository = value;
        shopsRepository = shopRepository;
        shopsState = LazyKt.lazy(LiveDataFactory.INSTANCE);
        loadState = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
        // Starts as null and stays null when newSet or its state is null, so it then matches only
        // a null old issue set.
        Set<DbConnectionState.Issue> newIssues = null;
        String oldId;
        DbConnection oldConnection;
        if (oldSet != null && (oldConnection = oldSet.first) != null) {
            oldId = oldConnection.id;
        } else {
            oldId = null;
        }
        String newId;
        DbConnection newConnection;
        if (newSet != null && (newConnection = newSet.first) != null) {
            newId = newConnection.id;
        } else {
            newId = null;
        }
        if (Intrinsics.areEqual(oldId, newId)) {
            Set<DbConnectionState.Issue> oldIssues;
            DbConnectionState oldState;
            if (oldSet != null && (oldState = oldSet.third) != null) {
                oldIssues = oldState.issues;
            } else {
                oldIssues = null;
            }
            if (newSet != null) {
                DbConnectionState newState = newSet.third;
                if (newState != null) {
                    newIssues = newState.issues;
                }
            }
            if (Intrinsics.areEqual(oldIssues, newIssues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Single<AbstractPagingSource<AbandonedCartProductInList>> provideDataSource2(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, long entityId) {
        Intrinsics.checkNotNullParameter(set, "set");
        AbandonedCartDetailsProductsDataSource dataSource = new AbandonedCartDetailsProductsDataSource(set, initialPageKey,
                entityId, null, null, 24);
        SingleJust single = new SingleJust<>(dataSource);
        Intrinsics.checkNotNullExpressionValue(single, "just(AbandonedCartDetailsProductsDataSource(set, initialPageKey, entityId))");
        return single;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long entityId, int pageKey) {
        Intrinsics.checkNotNullParameter(set, "set");
        Completable completable = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        return completable;
    }

    /**
     * Carries the shop lookup result: the assigned shop ids, a shop id and the connection state.
     * The fragment's tap handler reads it.
     */
    public final MutableLiveData<Result2<ConnectionSet<List<Long>, Long, DbConnectionState>>> getShopsState() {
        return (MutableLiveData) shopsState.getValue();
    }

    /**
     * Load result, as a Result2 of Boolean, which the fragment observes and which is passed to
     * bind together with the thumbnail observer.
     */
    public final MutableLiveData<Result2<Boolean>> getLoadState() {
        return (MutableLiveData) loadState.getValue();
    }
}
