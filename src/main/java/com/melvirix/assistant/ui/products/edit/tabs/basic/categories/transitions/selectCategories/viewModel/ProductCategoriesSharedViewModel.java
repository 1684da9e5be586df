package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel;

import androidx.lifecycle.LiveData;

import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.AssignedCategoriesRepository;
import unnamed.BaseViewModel;
import unnamed.CategorySelectionRepository;
import unnamed.ComponentHolder;
import unnamed.ConnectionManager;
import unnamed.ConnectionValidation;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ShopsRepository;
import unnamed.bs2;
import unnamed.cs2;
import unnamed.ds2;
import unnamed.es2;
import unnamed.fs2;
import unnamed.hs2;
import unnamed.is2;
import unnamed.ks2;
import unnamed.ns2;
import unnamed.qs2;
import unnamed.yr2;
import unnamed.rs2;
import unnamed.ps2;
import unnamed.ms2;
import unnamed.gs2;
import unnamed.as2;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Every operation here starts from the connection set selected in ConnectionManager at the moment
 * it is called. Switching the selection between calls changes which connection later calls work
 * against.
 */
public final class ProductCategoriesSharedViewModel extends BaseViewModel {
    public final ConnectionManager connectionManager;

    public final CategorySelectionRepository repository;
    public final AssignedCategoriesRepository assignedCategoriesRepository;

    public final ShopsRepository shopsRepository;

    /**
     * Null until a value is stored. Each view model class keeps its own copy, so a value stored
     * here is not visible to the other category view models.
     */
    public Long shopId;

    public long productId;

    public ProductCategoriesSharedViewModel() {
        // Each dependency re-reads ComponentHolder.component. If it is still null, construction
        // stops with a NullPointerException from throw null, so create this view model only after
        // the app component is installed.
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
        CategorySelectionRepository repository = (CategorySelectionRepository) component.getComponents().categorySelectionRepository.getValue();
        component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AssignedCategoriesRepository assignedCategoriesRepository = component.getComponents().getAssignedCategoriesRepository();
        component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopsRepository shopsRepository = component.getComponents().getShopsRepository();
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
     * A fresh LiveData is returned on every call and filled in asynchronously. Observers of an
     * earlier call never receive the outcome of a later one.
     */
    public final LiveData<Result2<Object>> saveCategories(long categoryId, boolean isChecked) {
        MutableLiveData<Result2<Object>> resultLiveData = new MutableLiveData<>();

        // The io scheduler is applied before the main scheduler so the work runs off the main
        // thread. The success and error handlers then write to the LiveData on the main thread.
        Disposable disposable = ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new rs2(this))
                .g(new ps2(this, categoryId, isChecked))
                .r(AppSchedulers.io)
                .l(AppSchedulers.main)
                .p(
                        new qs2(resultLiveData),
                        new hs2(resultLiveData)
                );

        // Registering the subscription lets it be disposed together with the view model's other
        // subscriptions.
        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * Follows the same pattern as saveCategories, but the result carries a Boolean.
     */
    public final LiveData<Result2<Boolean>> checkDefaultShop() {
        MutableLiveData<Result2<Boolean>> resultLiveData = new MutableLiveData<>();

        Disposable disposable = ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new ks2(this))
                .f(new ms2(this))
                .n(AppSchedulers.io)
                .j(AppSchedulers.main)
                .l(
                        new ns2(resultLiveData),
                        new cs2(resultLiveData)
                );

        addDisposables(disposable);

        return resultLiveData;
    }

    /**
     * Returns before the work finishes. The returned LiveData is the only place the outcome is
     * reported.
     */
    public final LiveData<Result2<Object>> clearCategories() {
        MutableLiveData<Result2<Object>> resultLiveData = new MutableLiveData<>();

        // The subscription is not added to the disposables.
        ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new yr2(this))
                .f(new as2(this))
                .f(new bs2(this))
                .g(new gs2(this))
                .r(AppSchedulers.io)
                .l(AppSchedulers.main)
                .k(new es2(resultLiveData))
                .p(
                        new ds2(resultLiveData),
                        new is2(resultLiveData)
                );

        return resultLiveData;
    }

    /**
     * A new chain is built per call from the selection current at that time. If the selected set
     * fails validation, the chain errors at its first step.
     */
    public final Single<Long> getShopId() {
        Single shopIdSingle = ConnectionValidation.validSetOrError(this.connectionManager.getSelectedSet())
                .f(new fs2(this));

        Intrinsics.checkNotNullExpressionValue(shopIdSingle, "validSetOrError(connectionManager.selectedSet)\n            .flatMap { set ->\n                if (shopId == null) {\n                    shopsRepository.getDefaultShop(set.first.id)\n                        .map { (shop) ->\n                            this.shopId = shop!!.shopId\n                            shop.shopId\n                        }\n                } else {\n                    Single.just(shopId!!)\n                }\n            }");
        return shopIdSingle;
    }
}
