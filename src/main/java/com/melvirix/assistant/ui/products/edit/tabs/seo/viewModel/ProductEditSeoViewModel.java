/*
 * Holds state for a product's SEO tab. The constructor takes a connection manager, a shop
 * repository and a product SEO repository from the global app component. The fragment assigns
 * productId after creation. pagingData holds a Result2 of ProductEditMetaData and is created
 * lazily on first read.
 */
package com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.ProductEditMetaData;
import unnamed.LiveDataFactory;
import unnamed.ProductSeoRepository;
import unnamed.Result2;
import unnamed.ShopRepository;

public final class ProductEditSeoViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductSeoRepository repository;

    public final Lazy pagingData;
    /**
     * Stays 0 until the owning fragment copies the id from the shared view model.
     */
    public long productId;


    public ProductEditSeoViewModel() {
        super();

        // AppComponentHolder.component must be initialized first, or construction throws
        // UninitializedPropertyAccessException.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();

        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ShopRepository shops = component.getComponents().getShopRepository();

        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // productSeoRepository is a Lazy, so the repository is built on first access.
        ProductSeoRepository repo = (ProductSeoRepository) component.getComponents().productSeoRepository.getValue();

        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(shops, "shopsRepository");
        Intrinsics.checkNotNullParameter(repo, "repository");

        connectionManager = manager;
        shopsRepository = shops;
        repository = repo;

        // LiveDataFactory.INSTANCE is the initializer; no live data exists until getPagingData
        // runs.
        pagingData = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    /**
     * Each call returns the same MutableLiveData once created.
     */
    public final MutableLiveData<Result2<ProductEditMetaData>> getPagingData() {
        return (MutableLiveData) pagingData.getValue();
    }

}
