/*
 * Action that ends a combination delete for one product. It starts clearing the product's deleting
 * flag if a connection id is present, then posts a success value to the result LiveData.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class CombinationDeleteTask implements Action {
    public final Ref.ObjectRef connectionIdHolder;
    public final MutableLiveData result;
    public final ProductCombinationsViewModel viewModel;
    public final long productId;

    public CombinationDeleteTask(Ref.ObjectRef connectionIdHolder, MutableLiveData result, ProductCombinationsViewModel productCombinationsViewModel, long productId) {
        this.connectionIdHolder = connectionIdHolder;
        this.result = result;
        this.viewModel = productCombinationsViewModel;
        this.productId = productId;
    }

    @Override
    public final void run() {
        Ref.ObjectRef connectionIdHolder = this.connectionIdHolder;
        MutableLiveData result = this.result;
        ProductCombinationsViewModel productCombinationsViewModel = this.viewModel;
        long productId = this.productId;
        Intrinsics.checkNotNullParameter(connectionIdHolder, "$connectionId");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(productCombinationsViewModel, "this$0");
        // The id is read from the shared ObjectRef when run executes, not at construction, so a
        // value stored in the holder later is still used.
        String connectionId = (String) connectionIdHolder.element;
        if (connectionId != null) {
            // Fire-and-forget: the update runs on the io scheduler, is not awaited, and its errors
            // are only logged.
            productCombinationsViewModel.editCombinationRepository.updateDeletingStatus(connectionId, productId, false).subscribeOn(AppSchedulers.io).subscribe(Functions.EMPTY_ACTION, Timber::e);
        }
        // Runs even when the id is null, and usually before the update above completes;
        // LiveData.setValue must be called on the main thread.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
