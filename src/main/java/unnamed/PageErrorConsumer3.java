/*
 * Error handler for the page view model's list loading. It logs the Throwable at debug level and
 * stores it as a failure result in the list LiveData, replacing the previous value. The setValue
 * call must run on the main thread.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PageErrorConsumer3 implements Consumer {
    public final PageViewModel viewModel;

    public PageErrorConsumer3(PageViewModel pageViewModel) {
        this.viewModel = pageViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PageViewModel pageViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(pageViewModel, "this$0");
        Timber.d(th);
        MutableLiveData listData = pageViewModel.getListData();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        listData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
