/*
 * Handles an Rx error for the product edit screen: it logs the throwable through Timber and posts
 * a failure state to the view model's LiveData, so observers of that state can show the error.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductEditErrorHandler implements Consumer {

    public final ProductEditViewModel this$0;

    public ProductEditErrorHandler(ProductEditViewModel productEditViewModel) {
        this.this$0 = productEditViewModel;
    }

    @Override
    public final void accept(Object o) {
        ProductEditViewModel productEditViewModel = this.this$0;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(productEditViewModel, "this$0");
        Timber.e(it);

        MutableLiveData<Result2<BundleWrapper<ProductEditStatus>>> state = productEditViewModel.getState();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // postValue hands the change to the main thread, so this consumer may run on a background
        // thread; if several posts land before the main thread runs, only the last one is
        // delivered.
        state.postValue(new Result2.Failure<>(it, null, null, 6));
    }
}
