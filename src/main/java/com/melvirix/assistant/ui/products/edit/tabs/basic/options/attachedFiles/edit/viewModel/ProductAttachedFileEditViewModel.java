/*
 * Loads the data for one attached file into a LiveData that is created on first use and reused
 * once it holds data. The constructor takes the connection manager, the attached-file repository
 * and a themed context from the app component. loadAttachedFile checks the current connection set,
 * runs the mapped request on the io scheduler and delivers the result on the main scheduler. The
 * work is done by callback objects that each receive this view model.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AttachedFileErrorConsumer;
import unnamed.ProductEditLiveDataFactory;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionUtils;
import unnamed.AppUtils;
import unnamed.DocumentFileSource;
import unnamed.FileInfo;
import androidx.lifecycle.MutableLiveData;
import unnamed.ProductAttachedFileUploadDto;
import unnamed.ProductAttachedFileLoadingCallback;
import unnamed.ProductAttachedFileSaveMapper;
import unnamed.ProductAttachedFileSuccessConsumer;
import unnamed.Result2;
import io.reactivex.disposables.Disposable;

public final class ProductAttachedFileEditViewModel extends BaseViewModel {

    public boolean loaded;
    public long fileId;
    public FileInfo currentFile;
    public ProductAttachedFileUploadDto pendingUpload;
    public final ConnectionSelectionManager connectionManager;
    public final DocumentFileSource repository;
    public final Context context;
    /**
     * Holds the result LiveData, built from ProductEditLiveDataFactory.INSTANCE the first time
     * getResultHolder runs; later calls return the same instance, so observers stay attached
     * across repeated loads.
     */
    public final Lazy resultHolder;

    public ProductAttachedFileEditViewModel() {
        ConnectionSelectionManager connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        DocumentFileSource repository = (DocumentFileSource) AppComponentHolder.component.getComponents().attachedFileRepository.getValue();
        ContextThemeWrapper themedContext = AppComponentHolder.component.getComponents().getThemedContext();
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.context = themedContext;
        this.resultHolder = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
    }

    public final LiveData<Result2<BundleWrapper<Long>>> loadAttachedFile() {
        Result2<BundleWrapper<Long>> state = (Result2<BundleWrapper<Long>>) getResultHolder().getValue();
        // A new request starts only when there is no state yet or the state's data is null; once
        // data is present, the existing holder is returned unchanged.
        if ((state == null ? null : (BundleWrapper<Long>) state.getData()) != null) {
            return getResultHolder();
        }
        // The connection check runs first and the mapper runs only after it succeeds. subscribeOn
        // moves that work to io, and observeOn brings the consumers back to main so they can set
        // LiveData values. doOnSubscribe reports loading as soon as the chain starts.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
            .flatMap(new ProductAttachedFileSaveMapper(this))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new ProductAttachedFileLoadingCallback(this))
            .subscribe(
                new ProductAttachedFileSuccessConsumer(this),
                new AttachedFileErrorConsumer(this)
            );
        // Registers the subscription with the base class's disposeOnRecreate so it does not
        // outlive the view model.
        disposeOnRecreate(new Disposable[]{disposable});
        // Returns before the request completes; the value arrives later through the consumers.
        return getResultHolder();
    }

    public final MutableLiveData<Result2<BundleWrapper<Long>>> getResultHolder() {
        return (MutableLiveData<Result2<BundleWrapper<Long>>>) resultHolder.getValue();
    }

}
