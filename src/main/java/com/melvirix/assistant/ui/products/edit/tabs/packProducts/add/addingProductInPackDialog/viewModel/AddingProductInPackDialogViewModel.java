package com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.addingProductInPackDialog.viewModel;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediatorHolder2;
import unnamed.PackProduct;

/**
 * State for the dialog that adds productToAdd to the pack of product productId in shop shopId.
 */
public final class AddingProductInPackDialogViewModel extends BaseViewModel {
    public PackProduct productToAdd;
    public final MediatorHolder2 repository;
    public final ConnectionSelectionManager connectionManager;
    public Long shopId;
    public long productId;

    {
        // The global app component must exist before construction. Otherwise creation fails with
        // an uninitialized "component" error.
        ConnectionSelectionManager connectionManager;
        MediatorHolder2 repository;
        AppComponent2 appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            connectionManager = appComponent2.getComponents().getConnectionManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AppComponent2 appComponent1 = AppComponentHolder.appComponent;
        if (appComponent1 != null) {
            repository = (MediatorHolder2) appComponent1.getComponents().mediatorHolder2.getValue();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.connectionManager = connectionManager;
        this.repository = repository;
    }

    /**
     * Callers must assign productToAdd before calling this. Reading it unset throws an
     * uninitialized-property error rather than returning null. Reading the public field directly
     * skips this check.
     */
    public final PackProduct getProductToAdd() {
        if (productToAdd != null) return productToAdd;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("productToAdd");
            throw null;
        }
    }
}
