/*
 * One-argument Kotlin function: given a Placeholder view, it shows an error placeholder for the
 * held failed result; for any other view it does nothing and returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderAction extends Lambda implements Function1 {

    public final Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>> result;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Placeholder placeholder = null;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        }
        if (placeholder != null) {
            // Every call on a Placeholder casts the result to Failure, so the action must be built
            // with a failed result or this throws ClassCastException.
            AppUtilsKt.showErrorPlaceholder(placeholder, ((Result2.Failure) result).throwable, null, null);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderAction(Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>> result2) {
        // The 1 passed to Lambda is this function's arity.
        super(1);
        this.result = result2;
    }
}
