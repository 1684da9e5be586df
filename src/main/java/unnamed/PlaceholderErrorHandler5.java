/*
 * Callback that, given a view, shows the captured error on it when the view is a Placeholder. Any
 * other view, null included, is ignored, and Unit is returned either way.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorHandler5 extends Lambda implements Function1 {
    public final Throwable $error;

    public PlaceholderErrorHandler5(Throwable th) {
        super(1);
        this.$error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        View invokeOnView = (View) obj;
        Placeholder placeholder = invokeOnView instanceof Placeholder ? (Placeholder) invokeOnView : null;
        if (placeholder != null) {
            // The two nulls leave the remaining options to the helper's defaults.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.$error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
