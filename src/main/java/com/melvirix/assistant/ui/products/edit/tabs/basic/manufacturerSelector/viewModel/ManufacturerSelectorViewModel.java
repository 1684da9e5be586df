/*
 * Holds the connection manager and the manufacturer repository, both taken from the application
 * component in an instance initializer, plus the id of the product being edited; it exposes them
 * as fields and does no work of its own.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ManufacturerRepository;

public final class ManufacturerSelectorViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ManufacturerRepository manufacturerRepository;
    /**
     * Stays 0 until a caller sets it.
     */
    public long productId;

    // Resolves the connection manager and the repository from the application component.
    {
        // Throws when the component holder has not been filled, so the component must exist before
        // this view model is created.
        AppComponent component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        AppComponent repositoryComponent = AppComponentHolder.appComponent;
        if (repositoryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Comes from a lazy holder, so the first access creates the repository.
        ManufacturerRepository repository = (ManufacturerRepository) repositoryComponent.getComponents().manufacturerRepository.getValue();
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = manager;
        this.manufacturerRepository = repository;
    }
}
