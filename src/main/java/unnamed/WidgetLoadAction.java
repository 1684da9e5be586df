package unnamed;

import com.melvirix.assistant.appWidget.AssistantAppWidgetProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the widget data load starts: the widget with this id is drawn in its loading state
 * until WidgetResultHandler or AppWidgetErrorConsumer draws the outcome.
 */
public final class WidgetLoadAction implements Consumer<Disposable> {
    public final WidgetDataLoader owner;
    public final int widgetId;

    public WidgetLoadAction(WidgetDataLoader owner, int widgetId) {
        this.owner = owner;
        this.widgetId = widgetId;
    }

    @Override
    public final void accept(Disposable disposable) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AssistantAppWidgetProvider.updateWidget(owner.context, widgetId, new Result2.Loading<>());
    }
}
