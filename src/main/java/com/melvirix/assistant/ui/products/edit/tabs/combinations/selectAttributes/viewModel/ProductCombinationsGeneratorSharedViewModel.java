package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel;

import java.util.List;

import unnamed.BaseViewModel;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.ProductAttributeItem;
import unnamed.Result2;

public final class ProductCombinationsGeneratorSharedViewModel extends BaseViewModel {
    public final Lazy state$delegate = LazyKt.lazy(SharedStateFactory.INSTANCE);

    public List<ProductAttributeItem> selectedAttributes;

    public final MutableLiveData<Result2<Integer>> getState() {
        return (MutableLiveData) state$delegate.getValue();
    }

    /**
     * Reads the current count and sets it minus one, so a Success value must already be set,
     * for example by reset(). Nothing clamps the count, so 0 becomes -1.
     */
    public final void decrementCounter() {
        getState().setValue(new Result2.Success<>(getState().getValue().getData() - 1, null, 2));
    }

    /**
     * Clears the attribute selection and posts a count of 0 in one step, so later decrementCounter
     * calls start from zero.
     */
    public final void reset() {
        selectedAttributes = null;
        // Posted, not set: SelectAttributesFragment.onDestroy calls this inside the transaction that also
        // pops the generator, whose state observer would otherwise see the 0 at once and navigate up.
        getState().postValue(new Result2.Success<>(0, null, 2));
    }
}
