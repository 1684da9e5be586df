/*
 * View model for the basic tab of the product editor. The constructor takes the connection
 * manager, the repository and the shops repository from the application component. productId,
 * categoryId, shopId and languageId are plain fields that callers set. loadCount turns the current
 * connection set into a Single and maps it with CountMapper. It runs the work on the io scheduler
 * and delivers on main, writing Loading and then an integer or an error into a new live data on
 * each call. The results live data is created only on first use.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel;

import androidx.lifecycle.LiveData;

import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.LiveDataFactory;
import unnamed.ConnectionSelectionManager;
import unnamed.ModuleVersionErrorConsumer;
import unnamed.CountLoadingConsumer;
import unnamed.CountMapper;
import unnamed.DatabaseHolder;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ProductDefaults;
import unnamed.Result2;
import unnamed.ResultIntegerConsumer;
import unnamed.RxUtils;
import unnamed.ShopRepository;
import unnamed.BundleWrapper;

public final class ProductEditBasicViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final DatabaseHolder repository;
    public final ShopRepository shopsRepository;

    /**
     * Built by LiveDataFactory on the first getResultsLiveData call; later calls return that same
     * instance.
     */
    public final Lazy<MutableLiveData<Result2<BundleWrapper<ProductDefaults>>>> resultsLiveData =
            LazyKt.lazy(LiveDataFactory.INSTANCE);

    public long productId;
    public long categoryId;
    public Long shopId;
    /** The language whose values the tab shows (set with the shop before each load). */
    public long languageId;

    public ProductEditBasicViewModel() {
        AppComponent component = AppComponentHolder.component;
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        DatabaseHolder repository = (DatabaseHolder) component.getComponents().productEditBasicRepository.getValue();
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();

        this.connectionManager = connectionManager;
        this.repository = repository;
        this.shopsRepository = shopsRepository;
    }

    /**
     * Each call makes its own live data and subscription, so two calls never share results.
     * doOnSubscribe posts the loading state before any value. Then ResultIntegerConsumer posts the
     * mapped integer, or ModuleVersionErrorConsumer posts the failure.
     */
    public final LiveData<Result2<Integer>> loadCount() {
        MutableLiveData<Result2<Integer>> resultLiveData = new MutableLiveData<>();
        Disposable disposable = RxUtils.toSingle(connectionManager.getCurrentConnectionSet())
                .map(CountMapper.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new CountLoadingConsumer(resultLiveData))
                .subscribe(
                    new ResultIntegerConsumer(resultLiveData),
                    new ModuleVersionErrorConsumer(resultLiveData)
                );
        // The Disposable goes to addDisposables; the caller only receives the live data and cannot
        // cancel the load itself.
        addDisposables(disposable);
        return resultLiveData;
    }

    /** The connection's module version, read each time (the category check needs it). */
    public final LiveData<Result2<Integer>> getState() {
        // Starts a new load on every call, so an observer of a live data returned earlier gets no
        // later values.
        return loadCount();
    }

    public final MutableLiveData<Result2<BundleWrapper<ProductDefaults>>> getResultsLiveData() {
        return resultsLiveData.getValue();
    }
}
