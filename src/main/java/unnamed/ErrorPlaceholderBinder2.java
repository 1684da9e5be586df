/*
 * Kotlin function that takes a View and, when that view is a Placeholder, shows the captured error
 * on it through the defaults helper. Other views are left untouched, and the function always
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderBinder2
extends Lambda implements Function1 {
    public final Throwable error;

    public ErrorPlaceholderBinder2(Throwable throwable) {
        // Arity 1 matches the single view argument of Function1.
        super(1);
        this.error = throwable;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        Throwable throwable = this.error;
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
