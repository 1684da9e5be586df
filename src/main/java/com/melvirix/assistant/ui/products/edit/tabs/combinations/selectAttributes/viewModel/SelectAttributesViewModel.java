/*
 * Holds what the attribute-selection screen for combinations works with: the shop connection
 * manager and the combinations repository, both taken from the app-wide component when the view
 * model is built, plus a product id and a loaded flag for the caller to set and read.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductCombinationsRepository;

public final class SelectAttributesViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ProductCombinationsRepository repository;
    public Long productId;
    public boolean loaded;

    {
        ConnectionSelectionManager connectionManager;
        ProductCombinationsRepository repository;
        AppComponent appComponent2 = AppComponentHolder.component;
        // The holder must be filled before this view model is created; otherwise construction
        // stops with an UninitializedPropertyAccessException naming "component", and the view
        // model never exists.
        if (appComponent2 != null) {
            connectionManager = appComponent2.getComponents().getConnectionManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AppComponent appComponent = AppComponentHolder.component;
        if (appComponent != null) {
            repository = (ProductCombinationsRepository) appComponent.getComponents().productCombinationsRepository.getValue();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.connectionManager = connectionManager;
        this.repository = repository;
    }
}
