package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class CombinationErrorHandler implements Consumer {
    public final ConnectionIdHolder connectionId;
    public final MutableLiveData result;
    public final ProductCombinationsViewModel viewModel;
    public final long combinationId;

    public CombinationErrorHandler(ConnectionIdHolder connectionId, MutableLiveData result, ProductCombinationsViewModel viewModel, long combinationId) {
        this.connectionId = connectionId;
        this.result = result;
        this.viewModel = viewModel;
        this.combinationId = combinationId;
    }

    @Override
    public final void accept(Object input) {
        ConnectionIdHolder connectionId = this.connectionId;
        MutableLiveData result = this.result;
        ProductCombinationsViewModel viewModel = this.viewModel;
        long combinationId = this.combinationId;

        Throwable throwable = (Throwable) input;

        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // The error is logged before any state changes.
        Logger2.instance.error(throwable);

        // With no connection id, the in-progress flag is left untouched. Otherwise it is cleared
        // for this combination.
        String connectionText = (String) connectionId.value;
        if (connectionText != null) {
            viewModel.editCombinationRepository.setInProgress(connectionText, combinationId, false);
        }

        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // The result always ends as a Failure wrapping the throwable, even when the connection id
        // was null.
        Result2.Failure failure = new Result2.Failure<>(throwable, null, null, 6);
        result.setValue(failure);
    }
}
