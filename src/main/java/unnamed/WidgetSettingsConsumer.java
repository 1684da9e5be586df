/*
 * Runs when the widget settings load is subscribed and receives the subscription's Disposable. It
 * marks the view model's connection items data as loading through StringUtils2.postLoading.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WidgetSettingsConsumer implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public WidgetSettingsConsumer(WidgetSettingsViewModel widgetSettingsViewModel) {
        this.viewModel = widgetSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WidgetSettingsViewModel this$0 = this.viewModel;
        Disposable it = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The Disposable is not kept; only the loading state is posted, with the two leading
        // arguments set to null.
        StringUtils2.postLoading(null, null, 3, this$0.getConnectionItemsData());
    }
}
