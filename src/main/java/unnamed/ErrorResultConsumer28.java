package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;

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
        KotlinChecks.checkParameterNotNull(result, "$result");
        KotlinChecks.checkExpressionNotNull(error, "");
        result.postValue(new Resource.Error<>(error, null, null, 6));
    }
}
