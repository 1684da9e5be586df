/*
 * View callback holding one error: when the given view is a Placeholder it shows that error with
 * the default placeholder settings, any other view is left untouched, and Unit is always returned.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder3 extends Lambda implements Function1 {
    public final Throwable error;

    public PlaceholderErrorBinder3(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        Placeholder p = v instanceof Placeholder ? (Placeholder) v : null;
        if (p != null) {
            // Under Kotlin's default-argument mask, 6 sets bits 2 and 4, so both null arguments
            // take their default values.
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(p, this.error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
