/*
 * View callback that shows the error held in a captured customer-page result on the view, if that
 * view is a Placeholder.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowStatePlaceholder extends Lambda implements Function1 {
    public final Result2<ItemPage<CustomerInList>> state;

    public ShowStatePlaceholder(Result2<ItemPage<CustomerInList>> state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        Placeholder placeholder;
        View placeholderView = (View) o;
        if (placeholderView instanceof Placeholder) {
            placeholder = (Placeholder) placeholderView;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            // The state is cast to Result2.Failure only when the view is a Placeholder, so a state
            // that is not a failure throws ClassCastException only then.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.state).error, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
