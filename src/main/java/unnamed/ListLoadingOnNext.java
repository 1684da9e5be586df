package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.functions.Consumer;

/**
 * A list screen's loading mark for each connection set that passes to the list's load (observeList's doOnNext):
 * the list's live data becomes Loading with the list shown so far (the pack's product search, the attached files).
 */
public final class ListLoadingOnNext implements Consumer {
    public final MutableLiveData liveData;

    public ListLoadingOnNext(SearchProductsToAddToPackViewModel viewModel) {
        this.liveData = viewModel.getPagingLiveData();
    }

    public ListLoadingOnNext(ProductAttachedFilesViewModel viewModel) {
        this.liveData = viewModel.getPagingData();
    }

    @Override
    public final void accept(Object obj) {
        Result2 current = (Result2) liveData.getValue();
        liveData.setValue(new Result2.Loading<>(current != null ? current.getData() : null));
    }
}
