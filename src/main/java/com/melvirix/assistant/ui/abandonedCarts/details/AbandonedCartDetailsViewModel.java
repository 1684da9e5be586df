package com.melvirix.assistant.ui.abandonedCarts.details;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.CartDetails;
import unnamed.CartDetailsRepository;
import unnamed.CartDetailsStateFactory;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Result2;

/**
 * Holds the cart details state. Its dependencies come from the app-wide component, so it cannot be
 * constructed before AppComponentHolder.component is set.
 */
public final class AbandonedCartDetailsViewModel extends BaseViewModel {
    public long entityId;
    public boolean isInitialized;
    public boolean isRefreshing;
    public final ConnectionSelectionManager connectionManager;
    public final CartDetailsRepository cartDetailsRepository;
    public final Lazy state;

    public AbandonedCartDetailsViewModel() {
        super();
        AppComponent2 component = AppComponentHolder.component;
        // Fails at construction time rather than leaving a null dependency for later calls.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager selectionManager = component.getComponents().getConnectionManager();
        AppComponent2 component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        CartDetailsRepository value = (CartDetailsRepository) component1.getComponents().cartDetailsRepository.getValue();
        Intrinsics.checkNotNullParameter(selectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(value, "cartDetailsRepository");
        connectionManager = selectionManager;
        cartDetailsRepository = value;
        // The state LiveData is created on the first getState() call and reused after that.
        state = LazyKt.lazy(CartDetailsStateFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<BundleWrapper<CartDetails>>> getState() {
        return (MutableLiveData) state.getValue();
    }
}
