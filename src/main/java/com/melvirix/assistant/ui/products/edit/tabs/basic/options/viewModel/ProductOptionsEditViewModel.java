package com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Optional;
import unnamed.OptionsLiveDataInitializer;
import unnamed.Output;
import unnamed.ProductEditOptions;
import unnamed.ProductOptionsDto;
import unnamed.ProductOptionsRepository;
import unnamed.ShopRepository;

/**
 * Holds the options of the product being edited, together with the shop and language they apply
 * to.
 */
public final class ProductOptionsEditViewModel extends BaseViewModel {
    public boolean isLoading;
    public Long shopId;
    public long languageId;
    public ProductOptionsDto optionsDto;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductOptionsRepository repository;
    public final Lazy optionsData;

    public ProductOptionsEditViewModel() {
        ConnectionSelectionManager connectionManager =
                AppComponentHolder.component.getComponents().getConnectionSelectionManager();
        ShopRepository shopsRepository = AppComponentHolder.component.getComponents().getShopRepository();
        ProductOptionsRepository repository = (ProductOptionsRepository)
                AppComponentHolder.component.getComponents().productOptionsRepository.getValue();
        super();
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.repository = repository;
        optionsData = LazyKt.lazy(OptionsLiveDataInitializer.INSTANCE);
    }

    /**
     * True when at least one option group is present. optionsDto must be set before this is
     * called.
     */
    public final boolean hasOptions() {
        return optionsDto.getIsbn() != null
                || optionsDto.getEan13() != null
                || optionsDto.getUpc() != null
                || optionsDto.getOptions() != null
                || optionsDto.getTranslations() != null;
    }

    /**
     * The live data is created on first access and the same instance is returned afterwards.
     */
    public final MutableLiveData<Output<Optional<ProductEditOptions>>> getOptionsData() {
        return (MutableLiveData) optionsData.getValue();
    }

    /**
     * Needs optionsDto to be set.
     */
    public final long getProductId() {
        return optionsDto.getProductId();
    }
}
