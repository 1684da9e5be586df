/*
 * Error consumer for an Rx stream: it logs the received throwable at debug level, then pushes it
 * as a Result2.Failure to the app widget whose id was captured at construction, using the owning
 * loader's context.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.appWidget.AssistantAppWidgetProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AppWidgetErrorConsumer implements Consumer {
    public final WidgetDataLoader owner;
    public final int widgetId;
    
    @Override
    public final void accept(final Object o) {
        final WidgetDataLoader owner = this.owner;
        final int widgetId = this.widgetId;
        // The Consumer is raw, so the item is cast here, and any value that is not a Throwable
        // fails with ClassCastException before anything is logged.
        final Throwable e = (Throwable)o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Timber.d(e);
        final Context context = owner.context;
        Intrinsics.checkNotNullExpressionValue(e, "throwable");
        AssistantAppWidgetProvider.updateWidget(context, widgetId, new Result2.Failure<>(e, null, null, 6));
    }

    public AppWidgetErrorConsumer(final WidgetDataLoader owner, final int widgetId) {
        this.owner = owner;
        this.widgetId = widgetId;
    }
}
