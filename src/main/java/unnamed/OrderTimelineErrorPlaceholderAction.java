/*
 * Function1 over a View that shows the captured error through
 * AppUtilsKt.showErrorPlaceholderWithDefaults when the view is a Placeholder. Any other view,
 * including null, is left alone, and Unit is returned either way.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the error on the given view if that view is a placeholder.
 */
public final class OrderTimelineErrorPlaceholderAction extends Lambda implements Function1 {

    public final Throwable error;

    @Override 
    public Object invoke(Object obj) {
        View container = (View) obj;
        Placeholder placeholder = null;
        if (container instanceof Placeholder) {
            placeholder = (Placeholder) container;
        }
        if (placeholder != null) {
            // Only the error is supplied here; the remaining arguments are passed through exactly
            // as written.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.error, null, null, 6);
        }
        return Unit.INSTANCE;
    }

    public OrderTimelineErrorPlaceholderAction(Throwable th) {
        super(1);
        this.error = th;
    }
}
