/*
 * Holds the state of the product details screen. It takes the connection selection manager and the
 * product details repository from the app component, exposes product and connection results as
 * LiveData made on first use, and keeps plain mutable fields about the shown product.
 * AppComponentHolder.component must be set before the constructor runs, or it throws.
 */
package com.melvirix.assistant.ui.products.details;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.ConnectionSet;
import kotlin.Lazy;
import unnamed.AppComponent;
import unnamed.ProductDetailsRepository;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionsStateLiveDataFactory;
import unnamed.ProductStateFactory;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.ProductDetails;
import unnamed.BundleWrapper;

public final class ProductDetailsViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ProductDetailsRepository repository;

    public final Lazy productState;
    public final Lazy connectionsState;

    public ProductDetailsViewModel() {
        super();

        // A null component throws UninitializedPropertyAccessException, so the view model cannot
        // be built before the app component is set; the holder is read again before the repository
        // lookup.
        AppComponent appComponent2 = AppComponentHolder.component;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager2 = appComponent2.getComponents().getConnectionManager();
        appComponent2 = AppComponentHolder.component;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The repository sits behind a Lazy in the component, so this getValue creates it if
        // nothing has asked for it yet.
        ProductDetailsRepository repository2 =
                (ProductDetailsRepository) appComponent2.getComponents().productDetailsRepository.getValue();
        Intrinsics.checkNotNullParameter(connectionManager2, "connectionManager");
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.connectionManager = connectionManager2;
        this.repository = repository2;
        // Neither LiveData exists until its getter is first called, and both getters cast the raw
        // Lazy value without a type check.
        productState = LazyKt.lazy(ProductStateFactory.INSTANCE);
        connectionsState = LazyKt.lazy(ConnectionsStateLiveDataFactory.INSTANCE);
        // Starting values until the product is known: an empty shop name, the standard type and
        // shopId -1; productId, combinationsCount and the flags stay 0 or false, and imageUrl
        // stays null.
        shopName = "";
        productType = ProductType.STANDARD;
        shopId = -1;
    }

    public final MutableLiveData<Result2<BundleWrapper<ProductDetails>>> getProductState() {
        return (MutableLiveData) productState.getValue();
    }

    public final MutableLiveData<Result2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> getConnectionsState() {
        return (MutableLiveData) connectionsState.getValue();
    }

    public long productId;
    public boolean initialized;
    public long shopId;
    public String shopName;
    public String imageUrl;
    public int combinationsCount;
    public ProductType productType;
    public boolean loading;
    /** Name of the shown product, for the share subject; set once the product is loaded. */
    public String productName;
    /** Shop page of the shown product, for sharing; null until the product is loaded. */
    public String productUrl;
}
