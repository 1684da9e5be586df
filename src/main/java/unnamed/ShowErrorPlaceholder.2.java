/*
 * View callback that shows the captured error on the view when it is a Placeholder, and otherwise
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorPlaceholder extends Lambda implements Function1 {
    public final Throwable error;

    public ShowErrorPlaceholder(Throwable error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object o) {
        Placeholder placeholder;
        View view = (View) o;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            // Delegates the display to showErrorPlaceholderWithDefaults with fixed trailing
            // arguments null, null and 6; the callback always returns Unit.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
