package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class PlaceholderErrorBinder3 extends LambdaBase implements Function1 {
    public final Throwable error;

    public PlaceholderErrorBinder3(Throwable th) {
        super(1);
        this.error = th;
    }

    /**
     * Shows the stored error only when the view is a Placeholder; other views are left untouched,
     * and UnitValue is always returned.
     */
    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        Placeholder p = v instanceof Placeholder ? (Placeholder) v : null;
        if (p != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(p, this.error, null, null, 6);
        }
        return UnitValue.INSTANCE;
    }
}
