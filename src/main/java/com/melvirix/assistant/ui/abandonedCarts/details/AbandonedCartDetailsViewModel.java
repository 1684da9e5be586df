/*
 * Backs the abandoned cart details screen. At construction it takes the connection manager and the
 * cart details repository from the application component, and it exposes a lazily created live
 * data that carries the cart's loading result. The component must already be set when this runs,
 * or the constructor throws an uninitialized property error. isInitialized becomes true only
 * through initialize, and nothing in this class resets it.
 */
package com.melvirix.assistant.ui.abandonedCarts.details;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.AbandonedCartDetails;
import unnamed.AbandonedCartDetailsRepository;
import unnamed.LiveDataFactory;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Result2;

public final class AbandonedCartDetailsViewModel extends BaseViewModel {
    public long entityId;
    public boolean isInitialized;
    public boolean isRefreshing;
    /** The id of the shown cart (from the navigation arguments). */
    public long selectedId;
    /** Whether the last selection change was to another connection (then older cart data is not kept on a failure). */
    public boolean wereParamsChanged;
    public final ConnectionSelectionManager connectionManager;
    public final AbandonedCartDetailsRepository cartDetailsRepository;
    public final Lazy state;

    public AbandonedCartDetailsViewModel() {
        super();
        // AppComponentHolder.component is read and checked separately before each use. Either read
        // throws if the component has not been set.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager selectionManager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AbandonedCartDetailsRepository value = (AbandonedCartDetailsRepository) component1.getComponents().cartDetailsRepository.getValue();
        Intrinsics.checkNotNullParameter(selectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(value, "cartDetailsRepository");
        connectionManager = selectionManager;
        cartDetailsRepository = value;
        // LiveDataFactory acts as the lazy initializer, so the live data is created on the first
        // getState call and not in the constructor.
        state = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    /** Marks the view model as set up for the cart in selectedId. */
    public final void initialize() {
        isInitialized = true;
    }

    /**
     * Returns the single lazily created instance, so every caller observes and posts to the same
     * live data.
     */
    public final MutableLiveData<Result2<BundleWrapper<AbandonedCartDetails>>> getState() {
        return (MutableLiveData) state.getValue();
    }
}
