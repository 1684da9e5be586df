package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * On completion, emits a success whose payload is an empty new Object. Observers learn only that
 * the work finished.
 */
public final class ResultCompletionRunnable implements mfc {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData<Object> result = this.result;
        cg.b config = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.emit(new UiState.Success<>(new Object(), null, 2));
    }

    public ResultCompletionRunnable(LatestValueLiveData result) {
        this.result = result;
    }
}
