package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel;

import unnamed.SubjectFactory;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.SpecificPriceCustomerDto;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Result2;

public final class ProductSpecificPriceEditSharedViewModel extends BaseViewModel {
    /**
     * Created on first access, so every emitCustomer call on this instance feeds the same live
     * data.
     */
    public final Lazy sharedState = LazyKt.lazy(SubjectFactory.INSTANCE);

    /**
     * Publishes the chosen customer as a success result, wrapped in a BundleWrapper.
     */
    public final void emitCustomer(SpecificPriceCustomerDto customer) {
        MutableLiveData value = (MutableLiveData) sharedState.getValue();
        Result2.Success success = new Result2.Success(new BundleWrapper(customer), null, 2);
        value.setValue(success);
    }

    /**
     * The customer picked in the customer search, as emitCustomer published it: the edit screen observes it
     * (customerState.value?.data?.value is the SpecificPriceCustomerDto; null = all customers).
     */
    public final MutableLiveData<Result2<BundleWrapper<SpecificPriceCustomerDto>>> getCustomerState() {
        return (MutableLiveData<Result2<BundleWrapper<SpecificPriceCustomerDto>>>) sharedState.getValue();
    }
}
