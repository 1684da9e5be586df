package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function applied to a view that, when the view is a Placeholder, shows the failure held by
 * liveData as an error placeholder. Any other view is left alone, and the function always returns
 * Unit.
 */
public final class PlaceholderBinder extends Lambda implements Function1 {
    public final Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> liveData;

    public PlaceholderBinder(Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> result2) {
        super(1);
        liveData = result2;
    }

    @Override
    public Object invoke(Object obj) {
        Placeholder placeholder2;
        View view = (View) obj;
        // A non-Placeholder view, including null, fails this check, so the error call below is
        // skipped.
        if (view instanceof Placeholder) {
            placeholder2 = (Placeholder) view;
        } else {
            placeholder2 = null;
        }
        if (placeholder2 != null) {
            // Casts liveData to Result2.Failure, so this function must be used only while liveData
            // holds a failure.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, ((Result2.Failure) liveData).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
