/*
 * When applied to a view, shows the stored throwable in it as an error placeholder with default
 * settings, but only if the view is a Placeholder. Any other view is left unchanged.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderUpdater extends Lambda implements Function1 {
    public final Throwable throwable;

    public ErrorPlaceholderUpdater(Throwable th) {
        super(1);
        this.throwable = th;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // A view that is not a placeholder becomes null here, which skips the update below.
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
