/*
 * Takes a GetWidgetDataResponse from an Rx stream and publishes it as a Result2.Success on the
 * widget settings view model's widget data LiveData, where observers of that LiveData receive it.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class WidgetDataResponseHandler implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        WidgetSettingsViewModel widgetSettingsViewModel = this.viewModel;
        GetWidgetDataResponse it = (GetWidgetDataResponse) o;
        Intrinsics.checkNotNullParameter(widgetSettingsViewModel, "this$0");
        MutableLiveData<Result2<GetWidgetDataResponse>> widgetDataResponse = widgetSettingsViewModel.getWidgetDataResponse();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // postValue may be called from a background thread and delivers on the main thread; if
        // several responses are posted before it runs, observers see only the last one.
        widgetDataResponse.postValue(new Result2.Success<>(it, null, 2));
    }

    public WidgetDataResponseHandler(WidgetSettingsViewModel widgetSettingsViewModel) {
        this.viewModel = widgetSettingsViewModel;
    }
}
