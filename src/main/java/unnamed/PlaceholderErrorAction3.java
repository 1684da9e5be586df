/*
 * One-argument function that takes a view and returns Unit. When the view is a Placeholder, it
 * shows the stored throwable as an error placeholder with default settings; for any other view it
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorAction3 extends Lambda implements Function1 {
    public final Throwable throwable;

    public PlaceholderErrorAction3(Throwable throwable) {
        super(1);
        this.throwable = throwable;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        Placeholder placeholder;
        // Any other view type, and a null value, fail the instanceof test, so no error is shown
        // for them.
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }

        if (placeholder != null) {
            Throwable error = throwable;
            // The throwable is checked only here, so a null throwable raises an exception only
            // when the view is a Placeholder.
            Intrinsics.checkNotNullExpressionValue(error, "throwable");
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, error, null, null, 6);
        }

        return Unit.INSTANCE;
    }
}
