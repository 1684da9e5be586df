/*
 * Kotlin one-argument function that, given a View, shows the stored error on it through
 * showErrorPlaceholderWithDefaults when the view is a Placeholder, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder extends Lambda implements Function1 {
    public final Throwable error;

    public PlaceholderErrorBinder(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        Placeholder placeholder;
        View view = (View) obj;
        // Any other view, or null, fails the instanceof test and is left untouched.
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
