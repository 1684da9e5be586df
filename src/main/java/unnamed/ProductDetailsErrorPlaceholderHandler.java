/*
 * Fills an error placeholder view with a stored error. Invoked with a view, it acts only when that
 * view is a Placeholder, and then shows the error through AppUtilsKt.showErrorPlaceholder; any
 * other view is ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsErrorPlaceholderHandler extends Lambda implements Function1 {
    public final Object error;
    /**
     * Selects the branch in invoke: 0 and 1 are handled the same way, and
     * ProductDetailsErrorHandler builds it with 0. Any other value throws a NullPointerException.
     */
    public final int mode;

    public ProductDetailsErrorPlaceholderHandler(int mode, Object error) {
        super(1);
        this.mode = mode;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (mode) {
            case 0:
                // A view that is not a Placeholder becomes null, so the cast below cannot fail and
                // the branch does nothing.
                if (!(view instanceof Placeholder)) {
                    view = null;
                }
                final Placeholder placeholder = (Placeholder) view;
                if (placeholder != null) {
                    // error must hold a Throwable, or this cast throws ClassCastException.
                    final Throwable throwable = (Throwable) error;
                    AppUtilsKt.showErrorPlaceholder(placeholder, throwable, null, null);
                }
                return Unit.INSTANCE;
            case 1:
                if (!(view instanceof Placeholder)) {
                    view = null;
                }
                final Placeholder placeholder2 = (Placeholder) view;
                if (placeholder2 != null) {
                    final Throwable throwable2 = (Throwable) error;
                    AppUtilsKt.showErrorPlaceholder(placeholder2, throwable2, null, null);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
