/*
 * Holds the shipping tab's state for the product editor: the id of the product being edited, the
 * shipping and shop repositories, the connection selection manager, and a carriers stream. The
 * constructor pulls all three dependencies from the app-wide AppComponentHolder.component, so that
 * component must be assigned before this view model is built, or construction throws
 * UninitializedPropertyAccessException. The carriers LiveData is not built until getCarriers is
 * first called, and later calls return that same instance.
 */
package com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel;

import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.LiveDataFactory;
import kotlin.LazyKt;
import unnamed.Carrier;
import unnamed.ConnectionSelectionManager;
import unnamed.DownloadRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.ProductEditShippingData;
import unnamed.Result2;
import unnamed.ShippingRepository;
import unnamed.ShopRepository;

public final class ProductEditShippingViewModel extends BaseViewModel {
    /**
     * Starts at 0, and no code in this class assigns it, so a caller must set it after
     * construction.
     */
    public long productId;
    public final ShippingRepository shippingRepository;
    public final ShopRepository shopRepository;
    public final ConnectionSelectionManager connectionManager;
    public final Lazy carriersLazy$delegate;

    public ProductEditShippingViewModel() {
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShippingRepository repository = (ShippingRepository) component.getComponents().shippingRepositoryLazy.getValue();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shopsRepository = component1.getComponents().getShopsRepository();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component2.getComponents().getConnectionManager();
        // Each dependency is checked for null before it is stored, so a component that returns
        // null fails here rather than at its first use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        this.shippingRepository = repository;
        this.shopRepository = shopsRepository;
        this.connectionManager = connectionManager;

        // Only the initializer is stored here. LazyKt.lazy runs it once, on the first getValue in
        // getCarriers, and then caches the result.
        carriersLazy$delegate = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>>> getCarriers() {
        return (MutableLiveData) carriersLazy$delegate.getValue();
    }
}
