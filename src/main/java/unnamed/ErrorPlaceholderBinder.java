/*
 * Kotlin function that takes a View and, if that view is a Placeholder, shows an error placeholder
 * for the stored cause. Other views are ignored, and the function always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderBinder extends Lambda implements Function1 {
    public final Throwable cause;

    public ErrorPlaceholderBinder(Throwable cause) {
        super(1);
        this.cause = cause;
    }

    @Override
    public Object invoke(Object object) {
        View view = (View) object;
        // instanceof is false for null, so a null view also does nothing.
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholder(placeholder, this.cause, null, null);
        }
        return Unit.INSTANCE;
    }
}
