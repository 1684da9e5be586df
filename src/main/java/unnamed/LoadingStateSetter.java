/*
 * Whatever object the subscription hands over, the product details state becomes Loading.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;

import io.reactivex.functions.Consumer;

/**
 * On subscription to the product observation, the product state becomes Loading.
 */
public final class LoadingStateSetter implements Consumer {
    public final ProductDetailsViewModel viewModel;

    public LoadingStateSetter(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // This uses setValue, not postValue, so the subscription must happen on the main thread.
        this.viewModel.getProductState().setValue(new Result2.Loading<>());
    }
}
