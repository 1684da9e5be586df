/*
 * Handles a paging load error for PageViewModel. It logs the error with Timber, then posts a
 * Result2.Failure holding the error and the PagedList from the current list state, so data already
 * loaded stays available alongside the error.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PageErrorConsumer2 implements Consumer {
    public final PageViewModel viewModel;

    public PageErrorConsumer2(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final void accept(Object o) {
        PageViewModel viewModel = this.viewModel;
        Throwable th = (Throwable) o;
        Timber.e(th);
        MutableLiveData listData = viewModel.getListData();
        Result2 value = (Result2) viewModel.getListData().getValue();
        // With no current state, or a state without data, the failure carries null data.
        PagedList data = value == null ? null : (PagedList) value.getData();
        listData.postValue(new Result2.Failure<>(th, data, null, 4));
    }
}
