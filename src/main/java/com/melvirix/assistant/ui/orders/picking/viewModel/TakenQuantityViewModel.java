package com.melvirix.assistant.ui.orders.picking.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderPickingRepository;

/**
 * Holds one item's order id, product id and taken quantity, all 0 until assigned. It can only be
 * built after AppComponentHolder.component is set, or the constructor throws.
 */
public final class TakenQuantityViewModel extends BaseViewModel {
    public long orderId;
    public long productId;
    public int takenQuantity;
    public final ConnectionSelectionManager connectionManager;
    public final OrderPickingRepository repository;

    public TakenQuantityViewModel() {
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderPickingRepository quantityRepository = (OrderPickingRepository) component1.getComponents().takenQuantityRepository.getValue();
        connectionManager = manager;
        repository = quantityRepository;
    }
}
