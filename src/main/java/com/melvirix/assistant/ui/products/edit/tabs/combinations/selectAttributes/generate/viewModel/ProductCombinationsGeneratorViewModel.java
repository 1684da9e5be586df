package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductCombinationsRepository;

public final class ProductCombinationsGeneratorViewModel extends BaseViewModel {
    public boolean loaded;
    public long count;
    public Long productId;
    public final ConnectionSelectionManager connectionManager;
    public final ProductCombinationsRepository repository;

    public ProductCombinationsGeneratorViewModel() {
        super();
        // The app component must already be installed in AppComponentHolder when this view model
        // is built. A null component ends construction with an exception, so the final fields are
        // never left unset.
        AppComponent2 component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().provideConnectionManager();
        // The holder is read a second time here, so both reads need a non-null component.
        AppComponent2 component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ProductCombinationsRepository combinationsRepository =
                (ProductCombinationsRepository) component1.getComponents().productCombinationsRepository.getValue();
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(combinationsRepository, "repository");
        connectionManager = manager;
        repository = combinationsRepository;
    }
}
