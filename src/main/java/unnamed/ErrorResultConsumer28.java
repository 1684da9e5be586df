package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer28 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer28(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Throwable error = (Throwable) obj;
        ViewModelFactoryHolder.Factory factory = SearchBarcodeScannerViewModel.FACTORY;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "");
        result.postValue(new Resource.Error<>(error, null, null, 6));
    }
}
