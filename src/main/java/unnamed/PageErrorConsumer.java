/*
 * RxJava error handler for the page screen: it logs the throwable and publishes a Failure to the
 * view model's list LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PageErrorConsumer implements Consumer {
    public final PageViewModel viewModel;

    public PageErrorConsumer(PageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        PageViewModel viewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        // Checks the captured view model before using it.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(th);
        MutableLiveData totalsData = viewModel.getListData();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue must run on the main thread, so this consumer must be observed there.
        totalsData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
