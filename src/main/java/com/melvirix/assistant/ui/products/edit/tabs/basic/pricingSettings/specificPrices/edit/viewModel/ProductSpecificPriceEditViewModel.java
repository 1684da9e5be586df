package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel;

import java.util.List;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.Country;
import unnamed.Currency2;
import unnamed.CustomerGroup;
import unnamed.CustomersStateFactory;
import unnamed.ProductCombinationKey;
import kotlin.Lazy;
import unnamed.Tuple8;
import unnamed.ProductSpecificPriceDto2;
import unnamed.Result2;
import unnamed.SpecificPriceRepository;
import unnamed.LiveDataFactory4;
import unnamed.ValueTitleItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductSpecificPriceEdit;
import unnamed.ShopRepository;
import androidx.lifecycle.MutableLiveData;

/**
 * Edit view model for one specific price. Every accessor below reads or writes specificPriceDto.
 * The field must be assigned before any of them runs, otherwise each one reports
 * "specificPriceDto" and throws.
 */
public final class ProductSpecificPriceEditViewModel
        extends BaseViewModel {

    public boolean isLoaded;

    public Long customerId;

    public Long productId;

    public Long shopId;
    public long timestamp;

    public ProductSpecificPriceDto2 specificPriceDto;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final SpecificPriceRepository repository;
    public final Lazy customersState;
    public final Lazy shopsState;

    public final Long getSpecificPriceId() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getAvailableFrom();
    }

    public final Long getProductId() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getAvailableTo();
    }

    public final Float getPrice() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getPrice();
    }

    public final long getCustomerId() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getProductId();
    }

    public final Float getDiscount() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getReduction();
    }

    public final Long getShopId() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getShopId();
    }

    /**
     * Writes straight into the held dto, so the change is visible to anything else holding that
     * dto.
     */
    public final void setPrice(Float value) {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        dto.setPrice(value);
    }

    /**
     * Created by LiveDataFactory4 on first access. Later callers get the same instance for the
     * life of this view model.
     */
    public final MutableLiveData<Result2<Tuple8<BundleWrapper<ProductSpecificPriceEdit>, Boolean, BundleWrapper<Integer>, List<ValueTitleItem>, List<Currency2>, List<Country>, List<CustomerGroup>, List<ProductCombinationKey>>>> getShopsState() {
        return (MutableLiveData) shopsState.getValue();
    }

    /**
     * A null id is ignored and leaves the dto unchanged. A non-null id is unboxed to a long before
     * it is stored.
     */
    public final void setCustomerId(Long customerId) {
        if (customerId != null) {
            long value = customerId.longValue();
            ProductSpecificPriceDto2 dto = specificPriceDto;
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
                throw null;
            }
            dto.setShopId(value);
        }
    }

    /**
     * Unlike setCustomerId, a null value is passed through to the dto.
     */
    public final void setShopId(Long value) {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        dto.setCustomerId(value);
    }

    public final Long getTimestamp() {
        ProductSpecificPriceDto2 dto = specificPriceDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return dto.getSpecificPriceId();
    }

    /**
     * AppComponentHolder.appComponent is read three times and every read must be non-null,
     * otherwise construction always ends in a throw.
     */
    public ProductSpecificPriceEditViewModel() {
        super();
        AppComponent2 appComponent = AppComponentHolder.appComponent;
        if (appComponent != null) {
            ConnectionSelectionManager connectionManager = appComponent
                    .getComponents().getConnectionManager();
            AppComponent2 appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                ShopRepository shopsRepository = appComponent2
                        .getComponents().getShopsRepository();
                AppComponent2 appComponent3 = AppComponentHolder.appComponent;
                if (appComponent3 != null) {
                    SpecificPriceRepository repository = (SpecificPriceRepository)appComponent3
                            .getComponents().specificPriceEditRepository.getValue();
                    this.connectionManager = connectionManager;
                    this.shopsRepository = shopsRepository;
                    this.repository = repository;
                    // Both state holders are lazy, so no live data exists until it is first
                    // requested.
                    this.customersState = LazyKt.lazy(CustomersStateFactory.INSTANCE);
                    this.shopsState = LazyKt.lazy(LiveDataFactory4.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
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
