package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the dashboard order status popup's placeholder for a failed load: the error's image and
 * message. The popup reloads on its next resume or on pull to refresh.
 */
public final class OrderStatusRetryAction implements Function1<View, Unit> {
    public final Result2.Failure<?> result;

    public OrderStatusRetryAction(Result2.Failure<?> result) {
        this.result = result;
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            AppUtilsKt.showErrorPlaceholder((Placeholder) view, result.throwable, null, null);
        }
        return Unit.INSTANCE;
    }
}
