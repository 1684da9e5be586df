/*
 * One-argument function that shows the stored error on a view when that view is a Placeholder.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderAction extends Lambda implements Function1 {
    public final Throwable error;

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        // Any other view, or null, is ignored without error, and the function still returns Unit.
        if (!(view instanceof Placeholder)) {
            view = null;
        }
        Placeholder placeholder = (Placeholder) view;
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholder(placeholder, this.error, null, null);
        }
        return Unit.INSTANCE;
    }

    public ErrorPlaceholderAction(Throwable th) {
        super(1);
        this.error = th;
    }
}
