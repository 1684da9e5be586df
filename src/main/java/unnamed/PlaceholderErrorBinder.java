/*
 * One-argument function that shows the stored error on a view when that view is a Placeholder,
 * using showErrorPlaceholderWithDefaults; for any other view, or null, it does nothing. Both paths
 * return Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder extends Lambda implements Function1 {
    public final Throwable error;

    @Override
    public Object invoke(Object placeholder) {
        View view = (View) placeholder;
        Placeholder placeholder2 = (view instanceof Placeholder ? (Placeholder) view : null);

        if (placeholder2 != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, this.error, null, null, 6);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public PlaceholderErrorBinder(Throwable error) {
        super(1);
        this.error = error;
    }
}
