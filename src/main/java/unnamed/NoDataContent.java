package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Placeholder set-up of the product editor's basic tab when the database holds no data for the product:
 * the placeholder says the product does not exist.
 */
public final class NoDataContent extends Lambda implements Function1 {
    public static final NoDataContent INSTANCE = new NoDataContent();

    public NoDataContent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // Only a Placeholder shows the message; any other view is left unchanged.
        if (view instanceof Placeholder) {
            AppUtilsKt.showErrorPlaceholder((Placeholder) view, new ExpectedException(ExpectedException.ErrorCode.PRODUCT_NOT_EXISTS, null, 2), null, null);
        }
        return Unit.INSTANCE;
    }
}
