/*
 * Shows the captured error on a view through showErrorPlaceholderWithDefaults when that view is a
 * Placeholder, and does nothing otherwise.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorPlaceholder extends Lambda implements Function1 {
    public final Throwable $error;

    public ShowErrorPlaceholder(Throwable th) {
        super(1);
        this.$error = th;
    }

    @Override
    public Object invoke(Object obj) {
        // Forwards to d, which does the work.
        return d(obj);
    }

    public Object d(Object obj) {
        View view = (View) obj;
        Placeholder placeholder;
        // A null view or any other view type leaves placeholder null, and the call is skipped.
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.$error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
