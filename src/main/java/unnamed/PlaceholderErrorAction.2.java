/*
 * Function that shows an error placeholder for the captured throwable on a view, when that view is
 * a Placeholder. Types 0 and 1 behave the same and each returns Unit; any other type throws
 * NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorAction extends Lambda implements Function1 {
    public final int type;
    public final Object $it;

    public PlaceholderErrorAction(int type, Object error) {
        super(1);
        this.type = type;
        this.$it = error;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                View view = (View) obj;
                // Views that are not Placeholders, and null, become null here, so the call is
                // skipped without error.
                Placeholder placeholder = (Placeholder) (!(view instanceof Placeholder) ? null : view);
                if (placeholder != null) {
                    // $it must be a Throwable; otherwise the cast fails with ClassCastException.
                    Throwable th = (Throwable) this.$it;
                    AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, th, null, null, 6);
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                Placeholder placeholder2 = (Placeholder) (!(view2 instanceof Placeholder) ? null : view2);
                if (placeholder2 != null) {
                    Throwable th2 = (Throwable) this.$it;
                    AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, th2, null, null, 6);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
