/*
 * Rx consumer for a successful widget data load: each accept wraps the response in Result2.Success
 * and redraws the widget through AssistantAppWidgetProvider.updateWidget, using the owner's
 * context.
 */
package unnamed;

import com.melvirix.assistant.appWidget.AssistantAppWidgetProvider;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the loaded widget data into the widget with this id.
 */
public final class WidgetResultHandler implements Consumer<GetWidgetDataResponse> {
    public final WidgetDataLoader owner;
    /**
     * Fixed for the handler's lifetime, so each widget needs its own handler.
     */
    public final int widgetId;

    public WidgetResultHandler(WidgetDataLoader owner, int widgetId) {
        this.owner = owner;
        this.widgetId = widgetId;
    }

    @Override
    public final void accept(GetWidgetDataResponse data) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AssistantAppWidgetProvider.updateWidget(owner.context, widgetId, new Result2.Success<>(data));
    }
}
