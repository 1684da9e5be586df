/*
 * Provides the scanner screen with a search repository and a connection manager, both taken from
 * the app-wide component when the view model is built, plus loadHistory, which starts a history
 * request on every call. Building a view model fails with an uninitialized-property exception when
 * AppComponentHolder.appComponent has not been set. The activity reads the public found flag and
 * connectionManager directly and hands its own request disposables to this view model.
 */
package com.melvirix.assistant.ui.qr;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.BarcodeScanRequestMapper;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import io.reactivex.disposables.Disposable;
import unnamed.ScanErrorConsumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import unnamed.ProductViaBarcode;
import unnamed.Result2;
import unnamed.ScanResultListener;
import unnamed.SearchRepository;
import unnamed.BarcodeHistoryResultConsumer;
import androidx.paging.PagedList;

/**
 * A view model for SearchBarcodeScannerActivity lifecycle
 */
public final class SearchBarcodeScannerViewModel extends BaseViewModel {

    public static final PagedList.Config pagedListConfig = AppUtilsKt.createPagedListConfig(true, 20);
    /**
     * Read by SearchBarcodeScannerActivity after a successful search to choose between returning
     * the code and showing a not-found toast.
     */
    public boolean found;
    public final SearchRepository searchRepository;
    public final ConnectionSelectionManager connectionManager;

    public SearchBarcodeScannerViewModel() {
        AppComponent appComponent = AppComponentHolder.appComponent;
        // The component is read from the static holder twice, and each read throws if the holder
        // is still empty.
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        SearchRepository repository = (SearchRepository) appComponent.getComponents().searchRepository.getValue();
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionSelectionManager = appComponent2.getComponents().getConnectionManager();
        Intrinsics.checkNotNullParameter(repository, "searchRepository");
        Intrinsics.checkNotNullParameter(connectionSelectionManager, "connectionManager");
        this.searchRepository = repository;
        this.connectionManager = connectionSelectionManager;
    }

    /**
     * Every call returns a new LiveData fed by its own request, so callers must observe the
     * returned object; results are not shared between calls. Updates are delivered on the main
     * scheduler, and the disposable is registered with this view model.
     */
    public final LiveData<Result2<List<ProductViaBarcode>>> loadHistory() {
        final MutableLiveData<Result2<List<ProductViaBarcode>>> result = new MutableLiveData<>();
        // The history is fetched only after the connection check for the current connection set
        // passes. Failures reach the returned LiveData through ScanErrorConsumer.
        Disposable d = AppUtils.checkConnectionSingle(this.connectionManager.getCurrentConnectionSet())
            .flatMap(new BarcodeScanRequestMapper(this))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new ScanResultListener(result))
            .subscribe(new BarcodeHistoryResultConsumer(result), new ScanErrorConsumer(result));
        addDisposables(new Disposable[]{d});
        return result;
    }
}
