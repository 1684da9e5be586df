/*
 * Shows a product's assigned categories as a paged list and sends changes to the shop.
 * createListSource fetches the assigned categories for the shop id and hands them to a clear step
 * and a load step, and provideDataSource2 builds the page source through CategoryAssignmentMapper.
 * saveChanges reads the stored selection, sends it through CategorySaveMapper and replaces the
 * stored assigned categories with the result, while clearDatabase2 only deletes them. Every chain
 * starts from the current connection set validated by AppUtils.checkConnectionSingle, and
 * getShopId caches the default shop id in shopId for later calls.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel;

import unnamed.ComponentResult;
import unnamed.CategorySaveMapper;
import kotlin.Triple;
import unnamed.CategoryUpdateMapper;
import androidx.lifecycle.LiveData;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.ProductCategoryRepository;
import unnamed.Category;
import unnamed.AppComponentHolder;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.AbstractPagingSource;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.ConnectionSet;
import io.reactivex.disposables.Disposable;
import unnamed.AssignedCategoriesClearMapper;
import io.reactivex.Completable;
import unnamed.AssignedCategoriesLoadFunction;
import kotlin.jvm.internal.Reflection;
import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.Pair;
import unnamed.CategoryAssignmentMapper;
import unnamed.ProductCategoryAssignment;
import unnamed.SelectAssignedProductCategories;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class AssignedProductCategoriesViewModel extends SimpleDataProvider<Category> {
    public final ConnectionSelectionManager connectionManager;

    public final ProductCategoryRepository repository;

    public final ShopRepository shopsRepository;

    /**
     * Null until getShopId first finds the default shop; from then on every getShopId call emits
     * this value.
     */
    public Long shopId;

    /**
     * Zero until set; read when the delete, save, query and fetch steps run, so it must be set
     * before any of them is subscribed.
     */
    public long productId;

    public boolean isLoaded;

    /** Set by the screen once its enter animation has ended: later transitions load straight away. */
    public boolean isAnimationFinished;

    /**
     * Each dependency comes from AppComponentHolder.component, so construction throws if that
     * component is not set yet or if any dependency is null.
     */
    public AssignedProductCategoriesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbAssignedProductCategory.class), null, null, 6);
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
        ProductCategoryRepository repository = component.getComponents().getProductCategoryRepository();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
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
        // Issues are compared only when the ids match. Example: both sets on connection "a", one
        // with issues {X} and one with no state, do not match, because only one side has a null
        // issue set.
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
     * Deletes the product's stored assigned categories for the paired connection id and shop id.
     * toSingleDefault(true) turns the finished delete into true, so Success always carries true
     * and a failed delete becomes Failure; no Loading value is posted.
     */
    public final LiveData<Result2<Boolean>> clearDatabase2() {
        MutableLiveData<Result2<Boolean>> resultLiveData = new MutableLiveData<>();

        // subscribeOn puts the check, lookup and delete on the io scheduler; observeOn brings the
        // result to the main thread, where setValue must be called.
        Disposable disposable = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategoryUpdateMapper(this))
                .flatMap(pair -> {
                    Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> setAndShopId = (Pair) pair;
                    return this.repository.deleteAssignedCategories(setAndShopId.getFirst().first.id, setAndShopId.getSecond(), this.productId).toSingleDefault(true);
                })
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(
                        cleared -> resultLiveData.setValue(new Result2.Success<>((Boolean) cleared)),
                        error -> resultLiveData.setValue(new Result2.Failure<Boolean>((Throwable) error))
                );

        // Kept through addDisposables, as is the subscription in saveChanges.
        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * Saves the assignment: the product's selected categories as stored (their main flag
     * included) go to the shop, and the shop's answer replaces the stored assigned categories.
     * Like clearDatabase2, a new LiveData per call, filled in on the main thread.
     */
    public final LiveData<Result2<Boolean>> saveChanges() {
        MutableLiveData<Result2<Boolean>> resultLiveData = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategoryUpdateMapper(this))
                .flatMap(pair -> {
                    Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> setAndShopId = (Pair) pair;
                    // Reads the stored selection with the connection id and shop id from the pair.
                    return getSelectedCategories(setAndShopId.getFirst().first.id, setAndShopId.getSecond()).map(selected -> {
                        // One assignment per selected category, in the query's order, carrying its
                        // id and main flag. Example: categories 5 (main) and 9 give [(5, true),
                        // (9, false)]. An empty selection gives an empty list, which still goes on
                        // to CategorySaveMapper.
                        List<ProductCategoryAssignment> assignments = new ArrayList<>();
                        for (Category category : selected) {
                            assignments.add(new ProductCategoryAssignment(category.categoryId, category.isMain));
                        }
                        // The Triple keeps the set and shop id next to the list, because the save
                        // and store steps need the connection id and shop id again.
                        return new Triple<>(setAndShopId.getFirst(), setAndShopId.getSecond(), assignments);
                    });
                })
                .flatMap(new CategorySaveMapper(this))
                .flatMap(saved -> {
                    // CategorySaveMapper's output is read as the set, the shop id and a
                    // ComponentResult whose second type is the list of categories to store.
                    Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long, ComponentResult<Integer, List<DbAssignedProductCategory>>> data = (Triple) saved;
                    String connectionId = data.getFirst().first.id;
                    // andThen starts the save only after the delete completes, so a failed delete
                    // stores nothing and posts Failure. As in clearDatabase2, Success always
                    // carries true.
                    return this.repository.deleteAssignedCategories(connectionId, data.getSecond(), this.productId)
                            .andThen(this.repository.saveAssignedCategories(connectionId, data.getSecond(), this.productId, data.getThird()))
                            .toSingleDefault(true);
                })
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(
                        saved -> resultLiveData.setValue(new Result2.Success<>((Boolean) saved)),
                        error -> resultLiveData.setValue(new Result2.Failure<Boolean>((Throwable) error))
                );
        addDisposables(disposable);
        return resultLiveData;
    }

    /** The product's categories stored as selected, in one list. */
    public final Single<List<Category>> getSelectedCategories(String connectionId, long shopId) {
        // The shopId parameter shadows the field, and productId is read from the field when the
        // query is built. The query runs on whichever scheduler subscribes to it, which in
        // saveChanges is io.
        Single<List<Category>> selected = this.repository.databaseMediator.query(
                new SelectAssignedProductCategories(connectionId, shopId, this.productId, Integer.MAX_VALUE, 0));
        return selected;
    }

    @Override
    public Single<AbstractPagingSource<Category>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int perPage, long lastItemId) {
        Intrinsics.checkNotNullParameter(set, "set");
        Single dataSourceSingle = getShopId()
                .map(new CategoryAssignmentMapper(set, this, perPage));

        Intrinsics.checkNotNullExpressionValue(dataSourceSingle, "getShopId()\n            .map { shopId ->\n                AssignedProductCategoriesDataSource(set, shopId, productId, initialPageKey)\n            }");
        return dataSourceSingle;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long lastItemId, int initialPageKey) {
        Intrinsics.checkNotNullParameter(set, "set");
        Completable completable = getShopId()
                .flatMap(shopId -> this.repository.fetchAssignedCategories(set, shopId, this.productId).map(data -> new Pair<>(shopId, data)))
                .flatMap(new AssignedCategoriesClearMapper(this, set))
                .flatMapCompletable(new AssignedCategoriesLoadFunction(this, set));

        Intrinsics.checkNotNullExpressionValue(completable, "getShopId()\n            .flatMap { shopId ->\n                repository.loadCategories(set, shopId, productId)\n                    .map { data ->\n                        shopId to data\n                    }\n            }\n            .flatMap { (shopId, data) ->\n                clearDatabase(set.first.id, shopId).toSingleDefault(shopId to data)\n            }\n            .flatMapCompletable { (shopId, data) ->\n                repository.saveCategories(set.first.id, shopId, productId, data)\n            }");
        return completable;
    }

    /**
     * Emits the cached shopId when it is set; otherwise it looks up the connection's default shop,
     * stores its id and emits it. The null test runs at subscription time inside flatMap, so a
     * Single built before the first lookup still uses the cache once it is filled.
     */
    public final Single<Long> getShopId() {
        Single shopIdSingle = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(set -> this.shopId == null
                        ? this.shopsRepository.getDefaultShop(set.first.id).map(shop -> {
                            // shop.value is cast to DbShop, and the stored Long is what this
                            // Single emits, so the cache and the result always agree.
                            this.shopId = ((DbShop) shop.value).shopId;
                            return this.shopId;
                        })
                        : Single.just(this.shopId));

        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }
}
