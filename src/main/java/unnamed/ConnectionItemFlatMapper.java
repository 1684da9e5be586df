/*
 * RxJava mapping function that takes a ConnectionsAdapter.Item and runs a ConnectionItemSelector
 * query for it through the widget settings view model's database mediator. It then maps the query
 * result with an OrderStatusMapper built from that item and the captured item list.
 */
package unnamed;

import com.melvirix.assistant.appWidget.viewModel.WidgetSettingsViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Selects the data of a connection item and maps it together with the given items.
 */
public final class ConnectionItemFlatMapper implements Function {
    public final WidgetSettingsViewModel viewModel;
    public final List items;

    @Override
    public final Object apply(Object obj) {
        // The view model and list are captured once at construction and reused for every item
        // passed to apply.
        WidgetSettingsViewModel this$0 = this.viewModel;
        List items = this.items;
        ConnectionsAdapter.Item connectionItem = (ConnectionsAdapter.Item) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(connectionItem, "connectionItem");
        return this$0.databaseMediator.select(new ConnectionItemSelector(connectionItem)).map(new OrderStatusMapper(connectionItem, items));
    }

    public ConnectionItemFlatMapper(WidgetSettingsViewModel widgetSettingsViewModel, List list) {
        this.viewModel = widgetSettingsViewModel;
        this.items = list;
    }
}
