/*
 * Function that shows a stored error on a view, but only when that view is a Placeholder. The
 * integer chosen at construction selects a branch. Values 0 and 1 both show the error through
 * showErrorPlaceholder with no extra arguments, and any other value throws NullPointerException.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorHandler extends Lambda implements Function1 {

    public final int switching_field;
    /**
     * The stored value is cast to Throwable when it is used, so it must be a Throwable.
     */
    public final Object error;

    public PlaceholderErrorHandler(int switchingValue, Object error) {
        super(1);

        this.switching_field = switchingValue;
        this.error = error;
    }

    @Override
    public final Object invoke(Object view) {


         if (this.switching_field == 1) {

            View targetView = (View) view;

            // Views that are not Placeholder instances are ignored, and the call still returns
            // Unit.
            Placeholder placeholder = targetView instanceof Placeholder ? (Placeholder) targetView : null;

            if (placeholder != null) {

                AppUtilsKt.showErrorPlaceholder(placeholder, (Throwable) this.error, null, null);
            }

        } else if (this.switching_field == 0) {
            View targetView = (View) view;

            Placeholder placeholder = targetView instanceof Placeholder ? (Placeholder) targetView : null;

            if (placeholder != null) {

                AppUtilsKt.showErrorPlaceholder(placeholder, (Throwable) this.error, null, null);
            }
        } else {
            // Throwing null raises a NullPointerException for any selector other than 0 or 1.
            throw null;
        }

         return Unit.INSTANCE;

    }
}
