/*
 * Callback that, each time it receives a value, casts it to a Disposable and calls
 * StringUtils2.postLoading on the LiveData given at construction; the received value itself is
 * never forwarded.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class AttachedFilesResultListener implements ValueConsumer {
    /**
     * LiveData this listener writes to; it is supplied by the creator and not replaced.
     */
    public final MutableLiveData result;

    public AttachedFilesResultListener(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        PagedList.Config config = ProductAttachedFilesViewModel.cacheConfig;
        StringUtils2.postLoading(latestValueLiveData, "$result", null, null, 3);
    }
}
