/*
 * Function applied to a view: when the view is a Placeholder and the captured load state has a
 * throwable, that throwable is shown on it as an error placeholder.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the error of a failed customers load in the page's placeholder. */
public final class CustomersRetryListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Result2 state;

    public CustomersRetryListener(Result2 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(View view) {
        // Any other view type, or a state whose throwable is null, leaves the view as it is; Unit
        // is returned either way.
        if (view instanceof Placeholder && state.getThrowable() != null) {
            AppUtilsKt.showErrorPlaceholder((Placeholder) view, state.getThrowable(), null, null);
        }
        return Unit.INSTANCE;
    }
}
