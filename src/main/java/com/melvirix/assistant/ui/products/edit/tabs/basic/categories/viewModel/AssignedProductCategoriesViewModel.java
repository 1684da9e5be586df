package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel;

import androidx.lifecycle.LiveData;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.AssignedCategoriesRepository;
import unnamed.AssignedProductCategoryItem;
import unnamed.ComponentHolder;
import unnamed.ConnectionManager;
import unnamed.ConnectionValidation;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ListDataSource;
import unnamed.Result2;
import unnamed.ShopsRepository;
import unnamed.ConnectionSet;
import io.reactivex.disposables.Disposable;
import unnamed.fu2;
import io.reactivex.Completable;
import unnamed.hu2;
import kotlin.jvm.internal.Reflection;
import unnamed.ju2;
import unnamed.lu2;
import unnamed.ou2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tt2;
import unnamed.wu2;
import unnamed.xu2;
import unnamed.yu2;
import io.reactivex.Single;

/**
 * List provider for AssignedProductCategoryItem rows backed by DbAssignedProductCategory, for the
 * product in productId.
 */
public final class AssignedProductCategoriesViewModel extends SimpleDataProvider<AssignedProductCategoryItem> {
    public final ConnectionManager connectionManager;

    public final AssignedCategoriesRepository repository;

    public final ShopsRepository shopsRepository;

    /**
     * Null until a value is stored. Not shared with the shopId of the selection view models.
     */
    public Long shopId;

    /**
     * Defaults to 0 until the screen assigns it.
     */
    public long productId;

    public boolean isLoaded;

    public AssignedProductCategoriesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbAssignedProductCategory.class), null, null, 6);
        // Construction fails with a NullPointerException if ComponentHolder.component has not been
        // set yet.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionManager connectionManager = component.getComponents().getConnectionManager();
        component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AssignedCategoriesRepository repository = component.getComponents().getAssignedCategoriesRepository();
        component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopsRepository shopsRepository = component.getComponents().getShopsRepository();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.shopsRepository = shopsRepository;
    }

    // Sets are equal when their connection ids and their state issues match.
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set1, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set2) {
        // Missing sets, connections or states compare as null. Two null sets are equal, and a set
        // whose connection differs only in DbConnectionSettings is also equal.
        Set<DbConnectionState.Issue> set2IssuesSet = null;
        String id1;
        DbConnection dbConnection;
        if (set1 != null && (dbConnection = set1.first) != null) {
            id1 = dbConnection.id;
        } else {
            id1 = null;
        }
        String id2;
        DbConnection dbConnection2;
        if (set2 != null && (dbConnection2 = set2.first) != null) {
            id2 = dbConnection2.id;
        } else {
            id2 = null;
        }
        if (Intrinsics.areEqual(id1, id2)) {
            Set<DbConnectionState.Issue> set1IssuesSet;
            DbConnectionState dbConnectionState;
            if (set1 != null && (dbConnectionState = set1.third) != null) {
                set1IssuesSet = dbConnectionState.issues;
            } else {
                set1IssuesSet = null;
            }
            if (set2 != null) {
                DbConnectionState dbConnectionState2 = set2.third;
                if (dbConnectionState2 != null) {
                    set2IssuesSet = dbConnectionState2.issues;
                }
            }
            if (Intrinsics.areEqual(set1IssuesSet, set2IssuesSet)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new LiveData per call, filled in asynchronously. The subscription is registered
     * with addDisposables, so it is disposed with the view model.
     */
    public final LiveData<Result2<Boolean>> clearDatabase2() {
        MutableLiveData<Result2<Boolean>> resultLiveData = new MutableLiveData<>();

        // The io scheduler is applied before the main scheduler so the work runs off the main
        // thread. The handlers then update the LiveData on the main thread.
        Disposable disposable = ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new tt2(this))
                .f(new yu2(this))
                .n(AppSchedulers.io)
                .j(AppSchedulers.main)
                .l(
                        new wu2(resultLiveData),
                        new ju2(resultLiveData)
                );

        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * The data source is created only once the shop id is available. A failure there fails the
     * returned result instead.
     */
    @Override
    public Single<ListDataSource<AssignedProductCategoryItem>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int perPage, long lastItemId) {
        Intrinsics.checkNotNullParameter(set, "set");
        Single dataSourceSingle = getShopId()
                .i(new ou2(set, this, perPage));

        Intrinsics.checkNotNullExpressionValue(dataSourceSingle, "getShopId()\n            .map { shopId ->\n                AssignedProductCategoriesDataSource(set, shopId, productId, initialPageKey)\n            }");
        return dataSourceSingle;
    }

    /**
     * Three steps run one after another following the shop id lookup. The completable finishes
     * only when the last step completes. If an earlier step fails, the rest never run and the
     * error reaches the caller.
     */
    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long lastItemId, int initialPageKey) {
        Intrinsics.checkNotNullParameter(set, "set");
        Completable completable = getShopId()
                .f(new xu2(this, set))
                .f(new fu2(this, set))
                .g(new hu2(this, set));

        Intrinsics.checkNotNullExpressionValue(completable, "getShopId()\n            .flatMap { shopId ->\n                repository.loadCategories(set, shopId, productId)\n                    .map { data ->\n                        shopId to data\n                    }\n            }\n            .flatMap { (shopId, data) ->\n                clearDatabase(set.first.id, shopId).toSingleDefault(shopId to data)\n            }\n            .flatMapCompletable { (shopId, data) ->\n                repository.saveCategories(set.first.id, shopId, productId, data)\n            }");
        return completable;
    }

    /**
     * Has the same shape as the other view models' getShopId, but reads and stores only this
     * class's shopId.
     */
    public final Single<Long> getShopId() {
        Single shopIdSingle = ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new lu2(this));

        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }
}
