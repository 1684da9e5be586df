/*
 * Function that shows the captured error on a view if that view is a Placeholder, using the
 * default options of showErrorPlaceholderWithDefaults. Kinds 0 and 1 do the same work, and any
 * other kind throws.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorHandler3 extends Lambda implements Function1 {
    public final Object $error;
    public final int $kind;

    public PlaceholderErrorHandler3(int kind, Object error) {
        super(1);
        this.$kind = kind;
        this.$error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeholder placeholder;
        Placeholder placeholder2;
        int kind = this.$kind;
        if (kind != 0) {
            if (kind != 1) {
                // throw null raises a NullPointerException for any kind other than 0 or 1.
                throw null;
            }
            View view = (View) obj;
            // A view that is not a Placeholder is skipped silently, and Unit is still returned.
            if (view instanceof Placeholder) {
                placeholder2 = (Placeholder) view;
            } else {
                placeholder2 = null;
            }
            if (placeholder2 != null) {
                AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder2, (Throwable) this.$error, null, null, 6);
            }
            return Unit.INSTANCE;
        }
        View view2 = (View) obj;
        if (view2 instanceof Placeholder) {
            placeholder = (Placeholder) view2;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, (Throwable) this.$error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
