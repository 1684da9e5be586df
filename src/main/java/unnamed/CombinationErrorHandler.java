/*
 * Error consumer for a combination delete in the product combinations screen. It logs the
 * throwable, and if a connection id was captured it resets that combination's deleting flag to
 * false in a background write. It then publishes a Failure wrapping the throwable to the result
 * LiveData, so observers leave the deleting state.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Ref;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CombinationErrorHandler implements Consumer {
    public final Ref.ObjectRef connectionId;
    public final MutableLiveData result;
    public final ProductCombinationsViewModel viewModel;
    public final long combinationId;

    public CombinationErrorHandler(Ref.ObjectRef connectionId, MutableLiveData result, ProductCombinationsViewModel viewModel, long combinationId) {
        this.connectionId = connectionId;
        this.result = result;
        this.viewModel = viewModel;
        this.combinationId = combinationId;
    }

    @Override
    public final void accept(Object input) {
        Ref.ObjectRef connectionId = this.connectionId;
        MutableLiveData result = this.result;
        ProductCombinationsViewModel viewModel = this.viewModel;
        long combinationId = this.combinationId;

        Throwable throwable = (Throwable) input;

        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Timber.e(throwable);

        // The id is read from a shared reference when the error arrives; if it was never filled,
        // no deleting flag is reset.
        String connectionText = (String) connectionId.element;
        if (connectionText != null) {
            // The reset runs on the io scheduler and is not awaited, so its own failures are only
            // logged and the Failure below is posted at once.
            viewModel.editCombinationRepository.updateDeletingStatus(connectionText, combinationId, false).subscribeOn(AppSchedulers.io).subscribe(Functions.EMPTY_ACTION, Timber::e);
        }

        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        Result2.Failure failure = new Result2.Failure<>(throwable, null, null, 6);
        // LiveData.setValue must be called on the main thread, so this consumer must be invoked
        // there.
        result.setValue(failure);
    }
}
