/*
 * Callback that takes a view and, when it is a Placeholder, shows the held error on it through
 * AppUtilsKt.showErrorPlaceholder; other views are left untouched.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomizationFieldsErrorPlaceholderAction extends Lambda implements Function1 {

    /**
     * The failure to show, passed on as is with the two remaining arguments set to null.
     */
    public final Throwable error;

    public CustomizationFieldsErrorPlaceholderAction(Throwable th) {
        super(1);
        this.error = th;
    }

    @Override
    public Object invoke(Object obj) {
        Placeholder placeholder;
        View view = (View) obj;
        // Views that are not a Placeholder are ignored.
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholder(placeholder, this.error, null, null);
        }
        // Returns smc.a whether or not a placeholder was updated.
        return Unit.INSTANCE;
    }
}
