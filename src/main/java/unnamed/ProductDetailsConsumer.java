/*
 * Turns each RxJava Notification for product details into a Result2 posted on the view model's
 * product state. An onNext posts Success with the value. An onError logs with Timber and posts
 * Failure. Completion notifications post nothing.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductDetailsConsumer implements Consumer {
    public final ProductDetailsViewModel viewModel;

    public ProductDetailsConsumer(ProductDetailsViewModel productDetailsViewModel) {
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final void accept(Object o) {
        ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        Notification asyncResult2 = (Notification) o;
        if (asyncResult2.isOnNext()) {
            MutableLiveData<Result2<BundleWrapper<ProductDetails>>> productState = productDetailsViewModel.getProductState();
            BundleWrapper data = (BundleWrapper) asyncResult2.getValue();
            // An onNext notification carries a value, so this check only guards the Kotlin
            // non-null contract.
            Intrinsics.checkNotNull(data);
            productState.postValue(new Result2.Success<>(data, null, 2));
        } else if (asyncResult2.isOnError()) {
            Throwable throwable = asyncResult2.getError();
            Intrinsics.checkNotNull(throwable);
            Timber.e(throwable);
            MutableLiveData<Result2<BundleWrapper<ProductDetails>>> productState = productDetailsViewModel.getProductState();
            Result2<BundleWrapper<ProductDetails>> value;
            BundleWrapper<ProductDetails> data;
            // Earlier data is carried into the Failure only while initialized is false and a state
            // exists. For example, with initialized false and a previous Success holding D, the
            // Failure holds D; once initialized is true, it holds null.
            if (!productDetailsViewModel.initialized && (value = (Result2<BundleWrapper<ProductDetails>>) productDetailsViewModel.getProductState().getValue()) != null) {
                data = value.getData();
            } else {
                data = null;
            }
            productState.postValue(new Result2.Failure<>(throwable, data, null, 4));
        }
    }
}
