/*
 * Consumes a loaded list of connection items and publishes it as a Success result on the widget
 * settings view model's LiveData, replacing any earlier value.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class WidgetSettingsLoadObserver implements Consumer {
    public final WidgetSettingsViewModel viewModel;

    public WidgetSettingsLoadObserver(WidgetSettingsViewModel widgetSettingsViewModel) {
        this.viewModel = widgetSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WidgetSettingsViewModel widgetSettingsViewModel = this.viewModel;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(widgetSettingsViewModel, "this$0");
        MutableLiveData<Result2<List<ConnectionsAdapter.Item>>> connectionItemsData = widgetSettingsViewModel.getConnectionItemsData();
        // This check throws if the stream delivers a null list.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // LiveData's setValue must be called on the main thread, so this consumer has to receive
        // items there.
        connectionItemsData.setValue(new Result2.Success(it, null, 2));
    }
}
