/*
 * One-argument callback that, given a view, shows an error placeholder for the failure in state
 * when the view is a Placeholder and does nothing for other views; it always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class PlaceholderBinder2 extends Lambda implements Function1 {
    public final Result2<PagedList<ProductItem>> state;

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        Placeholder placeholder2 = null;
        if (view instanceof Placeholder) {
            placeholder2 = (Placeholder) view;
        }
        if (placeholder2 != null) {
            // state must be a Result2.Failure, or this cast throws ClassCastException.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, ((Result2.Failure) this.state).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderBinder2(Result2<PagedList<ProductItem>> result2) {
        super(1);
        this.state = result2;
    }
}
