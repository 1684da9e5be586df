package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an error placeholder on a view for the stored error.
 */
public final class PlaceholderErrorHandler2 extends Lambda implements Function1 {
    public final Object error;
    public final  int resumeLabel;

    public PlaceholderErrorHandler2(int i, Object obj) {
        super(1);
        this.resumeLabel = i;
        this.error = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Labels 0 and 1 do the same thing. Any other label throws NullPointerException through
        // throw null. The stored error must be a Throwable or the cast fails.
        switch (this.resumeLabel) {
            case 1:
                View view = (View) obj;
                // Views that are not a Placeholder are skipped silently, and Unit is still
                // returned.
                Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
                if (placeholder != null) {
                    AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, (Throwable) this.error, null, null, 6);
                }
                return Unit.INSTANCE;
            case 0:
                View view2 = (View) obj;
                Placeholder placeholder2 = view2 instanceof Placeholder ? (Placeholder) view2 : null;
                if (placeholder2 != null) {
                    AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, (Throwable) this.error, null, null, 6);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
