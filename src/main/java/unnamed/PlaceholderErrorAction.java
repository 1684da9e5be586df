/*
 * One-argument Kotlin lambda that shows the stored error on a Placeholder view with default
 * options. Cases 0 and 1 of switchingField do the same thing; views that are not Placeholders are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorAction extends Lambda implements Function1 {
    public final int switchingField;
    public final Object error;

    @Override
    public final Object invoke(Object p1) {
        int num = this.switchingField;
        Placeholder placeholder;
        if (num != 0) {
            // Any switchingField other than 0 or 1 throws NullPointerException, since throw null
            // throws that.
            if (num != 1)
                throw null;

            View view = (View) p1;
            placeholder = view instanceof Placeholder ? (Placeholder) view : null;

            if (placeholder != null) {
                // The error is cast to Throwable only here, so a non-Throwable error fails at
                // invoke time, not at construction.
                AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, (Throwable) error, null, null, 6);
            }

            return Unit.INSTANCE;
        }

        View view = (View) p1;
        placeholder = view instanceof Placeholder ? (Placeholder) view : null;

        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, (Throwable) error, null, null, 6);
        }

        return Unit.INSTANCE;
    }

    public PlaceholderErrorAction(int switchingField, Object error) {
        super(1);
        this.switchingField = switchingField;
        this.error = error;
    }
}
