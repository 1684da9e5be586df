/*
 * Backs the category picking screens with writes and checks that all start from the current
 * connection set. Each subscribing chain validates that set with AppUtils.checkConnectionSingle
 * and pairs it with a shop id through CategoriesShopIdPairer. It then saves one checkbox change,
 * checks the choice, or fetches and syncs the product's assigned categories. Work runs on the io
 * scheduler, and results arrive as Result2 values on a fresh LiveData per call, set on the main
 * thread. The shopId field caches the default shop found by getShopId, and productId must be set
 * before clearCategories is called.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel;

import unnamed.CategorySyncFunction;
import unnamed.AssignedCategoriesResultMapper;
import androidx.lifecycle.LiveData;

import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.ProductCategoryRepository;
import unnamed.BaseViewModel;
import unnamed.CategorySelectionRepository;
import unnamed.CategoriesShopIdPairer;
import unnamed.CategorySelectionSaver;
import unnamed.ShopCategoryMapper;
import unnamed.AppComponentHolder;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.CategoryChangeSingle;
import unnamed.SetCategorySelectionAction;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.ConnectionSet;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProductCategoriesSharedViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;

    public final CategorySelectionRepository repository;
    public final ProductCategoryRepository assignedCategoriesRepository;

    public final ShopRepository shopsRepository;

    /**
     * Null until getShopId resolves the connection's default shop; after that getShopId emits this
     * value without asking shopsRepository again.
     */
    public Long shopId;

    /**
     * Zero until the screen sets it; clearCategories reads it when its fetch step runs, not when
     * the method is called.
     */
    public long productId;

    /**
     * Each dependency is read from AppComponentHolder.component, which is reread and null-tested
     * before every lookup. If the component has not been set yet, construction throws
     * UninitializedPropertyAccessException, so this view model can only be created once the app
     * has set it.
     */
    public ProductCategoriesSharedViewModel() {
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
        // This repository comes from a lazy value through getValue, while the other three come
        // from getters.
        CategorySelectionRepository repository = (CategorySelectionRepository) component.getComponents().categorySelectionRepository.getValue();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ProductCategoryRepository assignedCategoriesRepository = component.getComponents().getProductCategoryRepository();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
        // A null dependency makes construction throw before any field is assigned.
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(assignedCategoriesRepository, "assignedCategoriesRepository");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.assignedCategoriesRepository = assignedCategoriesRepository;
        this.shopsRepository = shopsRepository;
    }

    /**
     * Records one checkbox change: categoryId and isChecked go with this view model to
     * CategorySelectionSaver once the set and shop id are known. The LiveData starts empty, then
     * gets Success carrying Unit or Failure carrying the error; no Loading value is posted, unlike
     * clearCategories.
     */
    public final LiveData<Result2<Object>> saveCategories(long categoryId, boolean isChecked) {
        MutableLiveData<Result2<Object>> resultLiveData = new MutableLiveData<>();

        // subscribeOn moves the connection check and every later step onto the io scheduler;
        // observeOn brings both callbacks back to the main thread, where LiveData.setValue must be
        // called.
        Disposable disposable = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategoriesShopIdPairer(this))
                .flatMapCompletable(new CategorySelectionSaver(this, categoryId, isChecked))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(
                        () -> resultLiveData.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> resultLiveData.setValue(new Result2.Failure<>(error))
                );

        // Kept through addDisposables, as in checkDefaultShop.
        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * Same connection and shop id steps as saveCategories, then ShopCategoryMapper yields the
     * Boolean sent as Success. An error in the connection check, the pairing or the mapping
     * becomes Failure instead.
     */
    public final LiveData<Result2<Boolean>> checkDefaultShop() {
        MutableLiveData<Result2<Boolean>> resultLiveData = new MutableLiveData<>();

        Disposable disposable = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategoriesShopIdPairer(this))
                .flatMap(new ShopCategoryMapper(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(
                        changed -> resultLiveData.setValue(new Result2.Success<>((Boolean) changed)),
                        error -> resultLiveData.setValue(new Result2.Failure<Boolean>((Throwable) error))
                );

        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * Whether a refresh of the categories must be confirmed first (CategoriesStateHandler): true when the choice
     * differs from the assigned categories, the check checkDefaultShop makes before leaving, as a refresh loses it.
     */
    public final LiveData<Result2<Boolean>> refreshCategories() {
        return checkDefaultShop();
    }

    /**
     * Loading is set by doOnSubscribe on the calling thread during subscribe, before any io work
     * starts, so this method must be called on the main thread. The chain then fetches the
     * product's assigned categories and hands the mapped result to CategorySyncFunction; Success
     * carries Unit.
     */
    public final LiveData<Result2<Object>> clearCategories() {
        MutableLiveData<Result2<Object>> resultLiveData = new MutableLiveData<>();

        // The subscription is not added to the disposables.
        AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(new CategoriesShopIdPairer(this))
                .flatMap(pair -> {
                    // The pairer's output is read as the connection set and the shop id. Both are
                    // given again to AssignedCategoriesResultMapper, so the sync step still has
                    // them after the fetch.
                    Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> setAndShopId = (Pair) pair;
                    return this.assignedCategoriesRepository.fetchAssignedCategories(setAndShopId.getFirst(), setAndShopId.getSecond(), this.productId)
                            .map(new AssignedCategoriesResultMapper(setAndShopId.getFirst(), setAndShopId.getSecond()));
                })
                .flatMapCompletable(new CategorySyncFunction(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(disposable -> resultLiveData.setValue(new Result2.Loading<>()))
                .subscribe(
                        () -> resultLiveData.setValue(new Result2.Success<>(Unit.INSTANCE)),
                        error -> resultLiveData.setValue(new Result2.Failure<>(error))
                );

        return resultLiveData;
    }

    /**
     * Resolves the shop id once per view model: the first subscription looks up the default shop
     * for the connection's id and stores its id in shopId, and later ones emit the stored value.
     * The null test runs inside flatMap, so it sees shopId at subscription time, not when the
     * Single was built. Example: a first call finds shop 12 and caches it, and a second call emits
     * 12 without touching shopsRepository.
     */
    public final Single<Long> getShopId() {
        Single shopIdSingle = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
                .flatMap(set -> this.shopId == null
                        ? this.shopsRepository.getDefaultShop(set.first.id).map(shop -> {
                            this.shopId = shop.value.shopId;
                            return shop.value.shopId;
                        })
                        : Single.just(this.shopId));

        // Kotlin null check on the built Single; the long string is only the message of the
        // exception it would throw.
        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }
}
