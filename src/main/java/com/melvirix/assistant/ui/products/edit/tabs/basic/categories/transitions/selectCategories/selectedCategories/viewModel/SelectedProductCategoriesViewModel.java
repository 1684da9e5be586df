/*
 * Supplies the paged list of categories assigned to one product in the current connection's shop.
 * provideDataSource2 first resolves the shop id through getShopId, which checks the current
 * connection set and, on first use, fetches and caches that connection's default shop. It then
 * builds a SelectedCategoriesPagingSource from the set, shop id, productId and page key.
 * createListSource does no loading, so rows come only from the paging source reading the database
 * mediator. areSetsEqual compares two connection sets by connection id and issue set.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.Set;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import io.reactivex.Completable;
import unnamed.Category;
import unnamed.SelectedCategoriesPagingSource;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.DatabaseMediatorHolder;
import androidx.lifecycle.MutableLiveData;
import unnamed.NewObjectFactory;
import io.reactivex.Single;
import unnamed.Result2;
import unnamed.ShopRepository;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedProductCategoriesViewModel
        extends SimpleDataProvider<Category> {
    public final ConnectionSelectionManager connectionManager;
    public final DatabaseMediatorHolder repository;
    public final ShopRepository shopsRepository;
    public final Lazy pageKeys$delegate;
    /**
     * Read inside the mapping step when the shop id arrives, so it must be set before the data
     * source is subscribed; otherwise it stays 0.
     */
    public long productId;
    /**
     * Cached shop id, null until getShopId resolves the default shop or a caller sets it; after
     * that, the value is reused.
     */
    public Long shopId;

    // Equal when both sets point at the same connection with the same issues.
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> currentSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> selectedSet) {
        Set<DbConnectionState.Issue> selectedIssues = null;
        String currentId;
        DbConnection currentConnection;
        // A missing set or connection yields a null id, so two missing sets compare equal, since
        // both of their issue sets are then null too.
        if (currentSet != null && (currentConnection = currentSet.first) != null) {
            currentId = currentConnection.id;
        } else {
            currentId = null;
        }
        String selectedId;
        DbConnection selectedConnection;
        if (selectedSet != null && (selectedConnection = selectedSet.first) != null) {
            selectedId = selectedConnection.id;
        } else {
            selectedId = null;
        }
        if (Intrinsics.areEqual(currentId, selectedId)) {
            Set<DbConnectionState.Issue> currentIssues;
            DbConnectionState currentState;
            if (currentSet != null && (currentState = currentSet.third) != null) {
                currentIssues = currentState.issues;
            } else {
                currentIssues = null;
            }
            if (selectedSet != null) {
                DbConnectionState selectedState = selectedSet.third;
                if (selectedState != null) {
                    selectedIssues = selectedState.issues;
                }
            }
            // Issue sets are compared with equals, so the same connection with a new or cleared
            // issue counts as a different set.
            if (Intrinsics.areEqual(currentIssues, selectedIssues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Single<AbstractPagingSource<Category>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, long subTabId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The shop id is resolved first; productId, initialPageKey and the mediator are read when
        // the map step runs.
        Single dataSource =
                this.getShopId().map(shopId -> new SelectedCategoriesPagingSource(set, shopId, this.productId, initialPageKey, this.repository.databaseMediator));
        Intrinsics.checkNotNullExpressionValue(dataSource, "getShopId()\n            .map { shopId ->\n                SelectedProductCategoriesDataSource(set, shopId, productId, initialPageKey)\n            }");
        return dataSource;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long connectionId, int shopId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // Returns an already completed source, so no fetch step runs before paging.
        Completable completed = CompletableEmpty.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(completed, "complete()");
        return completed;
    }

    public final MutableLiveData<Result2<Integer>> getPageKeys() {
        // Created on first read by NewObjectFactory, so every caller shares one MutableLiveData
        // for the view model's lifetime.
        return (MutableLiveData) pageKeys$delegate.getValue();
    }

    public final Single<Long> getShopId() {
        Single shopIdSingle =
                AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet()).flatMap(set -> this.shopId == null
                        ? this.shopsRepository.getDefaultShop(set.first.id).map(shop -> {
                            // The default shop's id is stored, so later calls return it through
                            // Single.just without another repository call; this class never clears
                            // it.
                            this.shopId = shop.value.shopId;
                            return shop.value.shopId;
                        })
                        : Single.just(this.shopId));
        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }

    public SelectedProductCategoriesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbProductCategory.class), null, null, 6);
        AppComponent component = AppComponentHolder.appComponent;
        // The component holder must be initialised before this view model is built; otherwise each
        // of the three reads throws an uninitialised property exception.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        DatabaseMediatorHolder repository = (DatabaseMediatorHolder) component.getComponents().databaseMediatorHolderLazy.getValue();
        component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        ShopRepository shopsRepository = component.getComponents().getShopRepository();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.shopsRepository = shopsRepository;
        // Only the lazy holder is made here; the LiveData itself is created on the first
        // getPageKeys call.
        this.pageKeys$delegate = LazyKt.lazy(NewObjectFactory.INSTANCE);
    }
}
