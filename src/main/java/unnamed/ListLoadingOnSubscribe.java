package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.functions.Consumer;

/**
 * A list screen's loading mark when its list's load is subscribed (observeList's doOnSubscribe): the list's live data
 * becomes Loading (the pack's product search, the attached files).
 */
public final class ListLoadingOnSubscribe implements Consumer {
    public final MutableLiveData liveData;

    public ListLoadingOnSubscribe(SearchProductsToAddToPackViewModel viewModel) {
        this.liveData = viewModel.getPagingLiveData();
    }

    public ListLoadingOnSubscribe(ProductAttachedFilesViewModel viewModel) {
        this.liveData = viewModel.getPagingData();
    }

    @Override
    public final void accept(Object obj) {
        liveData.setValue(new Result2.Loading<>());
    }
}
