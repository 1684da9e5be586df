/*
 * Backs the dialog that adds one product to a pack. The caller sets productToAdd, shopId and
 * productId, calls addProduct and watches addResult. addProduct first checks the quantity and
 * skips a new request while one is loading. It then checks the connection, adds the product on the
 * shop and saves it locally. Work runs on the io scheduler and results are published on the main
 * thread.
 */
package com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.addingProductInPackDialog.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductSearchRepository;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import timber.log.Timber;
import unnamed.Result2;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import unnamed.PackProduct;

public final class AddingProductInPackDialogViewModel extends BaseViewModel {
    /**
     * Must be set before getProductToAdd, getAddedProduct or addProduct runs, since each of them
     * throws while it is null.
     */
    public PackProduct productToAdd;
    public final ProductSearchRepository repository;
    public final ConnectionSelectionManager connectionManager;
    public Long shopId;
    public long productId;

    {
        ConnectionSelectionManager connectionManager;
        ProductSearchRepository repository;
        // Both collaborators are read from the app component here, before the constructor body,
        // and a missing component aborts construction.
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            connectionManager = appComponent2.getComponents().getConnectionManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AppComponent appComponent1 = AppComponentHolder.appComponent;
        if (appComponent1 != null) {
            repository = (ProductSearchRepository) appComponent1.getComponents().productSearchRepository.getValue();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.connectionManager = connectionManager;
        this.repository = repository;
    }

    /**
     * Throws UninitializedPropertyAccessException naming "productToAdd" when the field is still
     * null.
     */
    public final PackProduct getProductToAdd() {
        if (productToAdd != null) return productToAdd;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("productToAdd");
            throw null;
        }
    }

    /** The product the dialog added (the one it was opened for). */
    public final PackProduct getAddedProduct() {
        return getProductToAdd();
    }

    /** The state of the adding: Loading while the shop adds the product, then Success or Failure. */
    public final MutableLiveData<Result2<Integer>> addResult = new MutableLiveData<>();

    /**
     * Adds productToAdd, with the quantity the dialog holds, to the pack productId on the shop (for
     * shopId), then stores it as a pack item with the pack's new products count; a quantity below 1
     * is refused before anything is sent.
     */
    public final void addProduct() {
        final PackProduct product = getProductToAdd();
        // The quantity is checked before the Loading guard, so a quantity of 0 reports Failure
        // without touching the network.
        if (product.quantity < 1) {
            addResult.setValue(new Result2.Failure<>(new IllegalArgumentException("quantity")));
            return;
        }
        // A second call while a request is in flight returns at once, so one add is never sent
        // twice.
        if (addResult.getValue() instanceof Result2.Loading) {
            return;
        }
        addResult.setValue(new Result2.Loading<>());
        // Copied into a local before the chain starts, so changing productId later does not affect
        // this request.
        final long packId = productId;
        // saveAddedProduct only completes, so toSingleDefault re-emits the count from
        // addProductToPack; an error at any step goes to the error consumer.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getConnection())
                .flatMap(set -> repository.addProductToPack(set, packId, product, shopId)
                        .flatMap(count -> repository.saveAddedProduct(set.first.id, packId, product, count).toSingleDefault(count)))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(count -> addResult.setValue(new Result2.Success<>(count)), error -> {
                    Timber.e(error);
                    addResult.setValue(new Result2.Failure<>(error));
                });
        // The subscription is registered with the base view model instead of being dropped.
        addDisposables(disposable);
    }
}
