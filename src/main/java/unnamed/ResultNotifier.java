package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultNotifier implements CompletionAction {
    public final MutableLiveData result;

    public ResultNotifier(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.CompletionAction
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        ListState.Config config = RelatedProductsViewModel.stateConfig;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // Posts a success whose payload is a fresh Object. Observers only learn that the work
        // finished, not any value.
        latestValueLiveData.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
