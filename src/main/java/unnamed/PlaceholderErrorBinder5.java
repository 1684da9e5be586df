/*
 * Kotlin one-argument lambda that takes a view and, if it is a Placeholder, shows the captured
 * error on it through showErrorPlaceholderWithDefaults. Any other view is left untouched, and the
 * lambda always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder5 extends Lambda implements Function1 {
    public final Throwable error;

    public PlaceholderErrorBinder5(Throwable error) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        Placeholder placeholder = null;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
