package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

/**
 * Shows the captured error on the target only when it is a Placeholder; other views and null are
 * ignored. Always returns the Unit instance.
 */
public final class PlaceholderErrorBinder5 extends LambdaBase implements Function1 {
    public final Throwable error;

    public PlaceholderErrorBinder5(Throwable error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        Placeholder placeholder = null;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        }
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, error, null, null, 6);
        }
        return UnitValue.INSTANCE;
    }
}
