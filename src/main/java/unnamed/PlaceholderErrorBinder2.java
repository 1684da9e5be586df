/*
 * Applied to a view: if the view is a Placeholder, it shows an error placeholder for the stored
 * failure's throwable. Any other view is left alone.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder2 extends Lambda implements Function1 {
    public final Result2<Object> state;

    public PlaceholderErrorBinder2(Result2<Object> result2) {
        super(1);
        this.state = result2;
    }

    @Override
    public Object invoke(Object obj) {
        Placeholder placeholder;
        View view = (View) obj;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        if (placeholder != null) {
            // The stored state must be a Result2.Failure; any other Result2 makes this cast throw.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.state).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
