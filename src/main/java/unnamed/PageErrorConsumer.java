package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PageErrorConsumer implements ValueConsumer {
    public final PageViewModel viewModel;

    public PageErrorConsumer(PageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        PageViewModel viewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Logger2.DEFAULT.logError(th);
        MutableLiveData totalsData = viewModel.getTotalsData();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        totalsData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
