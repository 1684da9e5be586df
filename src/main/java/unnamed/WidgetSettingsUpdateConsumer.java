/*
 * Rx Consumer that receives a Disposable and, on each call, passes the view model's
 * getWidgetDataResponse() to StringUtils2.post$default.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WidgetSettingsUpdateConsumer implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public WidgetSettingsUpdateConsumer(WidgetSettingsViewModel widgetSettingsViewModel) {
        this.viewModel = widgetSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WidgetSettingsViewModel widgetSettingsViewModel = this.viewModel;
        // The argument must be a Disposable, and any other type throws ClassCastException here.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(widgetSettingsViewModel, "this$0");
        StringUtils2.post$default(null, null, 3, widgetSettingsViewModel.getWidgetDataResponse());
    }
}
