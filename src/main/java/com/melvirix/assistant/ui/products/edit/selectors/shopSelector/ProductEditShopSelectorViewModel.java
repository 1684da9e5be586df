/*
 * Gives the product edit shop selector the connection selection manager and the shop repository,
 * both taken from the app component. On each resume the selector reads the manager's connection to
 * decide whether the shop field is shown.
 */
package com.melvirix.assistant.ui.products.edit.selectors.shopSelector;

import unnamed.BaseViewModel;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShopRepository;

public final class ProductEditShopSelectorViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository repository;

    public ProductEditShopSelectorViewModel() {
        super();

        // Throws UninitializedPropertyAccessException if the app component is not set yet; it is
        // read twice, once for each dependency.
        AppComponent connectionSelectionManager = AppComponentHolder.component;
        if (connectionSelectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager2 = connectionSelectionManager.getComponents().getConnectionManager();
        connectionSelectionManager = AppComponentHolder.component;
        if (connectionSelectionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepo = connectionSelectionManager.getComponents().getShopRepository();
        Intrinsics.checkNotNullParameter(connectionManager2, "connectionManager");
        Intrinsics.checkNotNullParameter(shopsRepo, "repository");
        this.connectionManager = connectionManager2;
        this.repository = shopsRepo;
    }
}
