/*
 * Callback that takes a View and shows the stored error on it when the view is a Placeholder. It
 * does nothing for any other view and always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorHandler6 extends Lambda implements Function1 {
    public final Throwable error;

    public PlaceholderErrorHandler6(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // The cast is guarded by instanceof, so a plain View or null yields null instead of a
        // ClassCastException.
        Placeholder placeholder = (Placeholder)(view instanceof Placeholder ? view : null);
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, this.error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
