/*
 * Lists one shop's categories for a product, page by page, and saves what the user picks. Of the
 * three SimpleDataProvider overrides, createListSource turns a shop id into a pair of shop id and
 * category list through ShopCategoriesLoader and stores that list with repository.saveCategories.
 * provideDataSource2 builds a CategoryPageSource from the set, shop id, productId,
 * parentCategoryId and page size, and areSetsEqual compares two connection sets. Both list steps
 * first get a shop id from getShopId, which validates the current connection set.
 * saveSelectedCategories then writes the chosen categories as the product's assigned ones.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel;

import unnamed.CategorySetMapper;
import unnamed.ProductCategoriesShopIdResolver;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.Set;

import unnamed.AppComponent;
import unnamed.AssignedCategoriesRepository;
import unnamed.AppComponentHolder;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtils;
import unnamed.AbstractPagingSource;
import unnamed.ProductCategoriesRepository;
import unnamed.ChildCategoryInfo;
import unnamed.ShopRepository;
import unnamed.ConnectionSet;
import unnamed.ShopCategoriesMapper;
import unnamed.ShopCategoriesLoader;
import java.util.List;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import unnamed.CategoryPageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import unnamed.AppSchedulers;
import unnamed.ChosenCategoriesAssignment;
import unnamed.Result2;

public final class ProductCategoriesViewModel extends SimpleDataProvider<ChildCategoryInfo> {
    public final ConnectionSelectionManager connectionManager;

    public final ProductCategoriesRepository repository;

    /** The same repository under the name the categories load step reads it (ShopCategoriesLoader). */
    public final ProductCategoriesRepository categoriesLoader;

    public final AssignedCategoriesRepository assignedCategoriesRepository;

    public final ShopRepository shopsRepository;

    /**
     * Starts null; no code in this class writes it, because getShopId hands the whole view model
     * to ProductCategoriesShopIdResolver instead.
     */
    public Long shopId;

    /**
     * Zero until set; read each time a page source is built, a list load saves, or
     * saveSelectedCategories runs, so set it before the list first loads.
     */
    public long productId;

    /**
     * Read by provideDataSource2 when the shop id arrives, so a page source built later uses the
     * value current at that moment.
     */
    public long parentCategoryId;

    public boolean isLoaded;

    public boolean isChanged;

    /**
     * Uses the same dependency lookup as the other category view models, so it throws if
     * AppComponentHolder.component is unset. The super call names DbProductCategory as the list's
     * entity class, and the other arguments are passed as they stand.
     */
    public ProductCategoriesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbProductCategory.class), null, null, 6);
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Lazy value read through getValue; the same instance is stored in both repository and
        // categoriesLoader.
        ProductCategoriesRepository repository = (ProductCategoriesRepository) component.getComponents().productCategoriesRepository.getValue();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AssignedCategoriesRepository assignedCategoriesRepository = component.getComponents().getAssignedCategoriesRepository();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(assignedCategoriesRepository, "assignedCategoriesRepository");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.categoriesLoader = repository;
        this.assignedCategoriesRepository = assignedCategoriesRepository;
        this.shopsRepository = shopsRepository;
    }

    // Sets are equal when their connection ids and their state issues match.
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set1, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set2) {
        Set<DbConnectionState.Issue> set2IssuesSet = null;
        String id1;
        DbConnection dbConnection;
        // A null set, or one without a connection, gives a null id, so two such sets match each
        // other. Example: two sets on connection "a" with issues {X} and {} differ, while two with
        // the same id and no state both match.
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
            // Intrinsics.areEqual uses Set.equals, which compares contents, so the order of issues
            // does not matter.
            if (Intrinsics.areEqual(set1IssuesSet, set2IssuesSet)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Single<AbstractPagingSource<ChildCategoryInfo>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int perPage, long lastItemId) {
        Intrinsics.checkNotNullParameter(set, "set");

        Single dataSourceSingle = getShopId()
                .map(shopId -> new CategoryPageSource(set, shopId, this.productId, this.parentCategoryId, perPage, null, null, 0x60));

        // Kotlin null check on the built Single; the string is only the exception message.
        Intrinsics.checkNotNullExpressionValue(dataSourceSingle, "getShopId()\n            .map { shopId ->\n                ProductCategoriesDataSource(set, shopId, productId, parentCategoryId, initialPageKey)\n            }");
        return dataSourceSingle;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long lastItemId, int initialPageKey) {
        Intrinsics.checkNotNullParameter(set, "set");
        Completable completable = getShopId()
                .flatMap(new ShopCategoriesLoader(this, set))
                .flatMapCompletable(shopIdAndCategories -> this.repository.saveCategories(set.first.id, ((Pair<Long, List<DbProductCategory>>) shopIdAndCategories).getFirst(), this.productId, ((Pair<Long, List<DbProductCategory>>) shopIdAndCategories).getSecond(), true));

        Intrinsics.checkNotNullExpressionValue(completable, "getShopId()\n            .flatMap { shopId ->\n                repository.loadCategories(set, shopId, productId)\n                    .map { categories ->\n                        shopId to categories\n                    }\n            }\n            .flatMapCompletable { (shopId, categories) ->\n                repository.saveCategories(set.first.id, shopId, productId, categories, true)\n            }");
        return completable;
    }

    /**
     * Validates the current connection set the same way as the other methods, then takes the shop
     * id from ProductCategoriesShopIdResolver, which is given this view model. A failed connection
     * check comes out as an error of this Single, so callers see it as a failure of their own
     * chain.
     */
    public final Single<Long> getShopId() {
        Single shopIdSingle = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new ProductCategoriesShopIdResolver(this));

        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }

    /** The fragment's names for isLoaded (the first slide-in has finished) and isChanged (an empty first list was seen). */
    public final boolean getHasLoadedOnce() {
        return this.isLoaded;
    }

    /**
     * Plain field writes with no side effects; the same fields can also be set directly, since
     * they are public.
     */
    public final void setHasLoadedOnce(boolean hasLoadedOnce) {
        this.isLoaded = hasLoadedOnce;
    }

    public final boolean getHasPendingChanges() {
        return this.isChanged;
    }

    public final void setHasPendingChanges(boolean hasPendingChanges) {
        this.isChanged = hasPendingChanges;
    }

    /**
     * The save of the categories screen: the categories chosen here become the product's assigned categories in the
     * database (ChosenCategoriesAssignment); the assigned categories screen sends them to the shop.
     */
    public final LiveData<Result2<Object>> saveSelectedCategories() {
        // Loading is set by doOnSubscribe on the calling thread during subscribe, before the io
        // work, so this must be called on the main thread. Afterwards the LiveData receives
        // Success carrying Unit or Failure carrying the error.
        MutableLiveData<Result2<Object>> resultLiveData = new MutableLiveData<>();
        // CategorySetMapper pairs the set with a shop id, and the write runs inside
        // databaseMediator.modify. Completable.fromCallable defers ChosenCategoriesAssignment
        // until subscription, so it runs on the io scheduler with the connection id, shop id and
        // the productId of that moment.
        Disposable disposable = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategorySetMapper(this))
                .flatMapCompletable(setAndShopId -> this.repository.databaseMediator.modify(database -> Completable.fromCallable(
                        new ChosenCategoriesAssignment(database, ((Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>) setAndShopId).getFirst().first.id,
                                ((Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>) setAndShopId).getSecond(), this.productId))))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> resultLiveData.setValue(new Result2.Loading<>()))
                .subscribe(
                        () -> resultLiveData.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> resultLiveData.setValue(new Result2.Failure<>(error))
                );
        addDisposables(disposable);
        return resultLiveData;
    }
}
