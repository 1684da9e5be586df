/*
 * Gathers what the customer search for specific prices needs: the constructor reads the connection
 * manager and the customer search repository from the app-wide component, and the view model keeps
 * them in final fields next to a public, mutable customer.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import unnamed.SpecificPriceCustomerDto;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CustomerSearchRepository;

public final class ProductSpecificPriceCustomerSearchViewModel
        extends BaseViewModel {

    public SpecificPriceCustomerDto customer;
    public final ConnectionSelectionManager connectionManager;
    public final CustomerSearchRepository repository;

    public ProductSpecificPriceCustomerSearchViewModel() {
        super();
        AppComponent appComponent = AppComponentHolder.appComponent;
        // The component must be set before this view model is built; otherwise construction stops
        // with an UninitializedPropertyAccessException naming "component".
        if (appComponent != null) {
            ConnectionSelectionManager connectionManager = appComponent
                    .getComponents().getConnectionManager();
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                CustomerSearchRepository repository = (CustomerSearchRepository)appComponent2
                        .getComponents().customerSearchRepository.getValue();
                // Both dependencies are checked before either field is assigned, so a null one
                // fails construction at once.
                Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
                Intrinsics.checkNotNullParameter(repository, "repository");
                this.connectionManager = connectionManager;
                this.repository = repository;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
    }
}
