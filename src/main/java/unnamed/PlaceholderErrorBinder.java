package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class PlaceholderErrorBinder extends LambdaBase implements Function1 {
    public final Throwable error;

    /**
     * Views that are not a Placeholder, null included, are ignored. The remaining arguments use
     * defaults, and the result is always UnitValue.
     */
    @Override
    public Object invoke(Object placeholder) {
        View view = (View) placeholder;
        Placeholder placeholder2 = (view instanceof Placeholder ? (Placeholder) view : null);

        if (placeholder2 != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder2, this.error, null, null, 6);
            return UnitValue.INSTANCE;
        } else {
            return UnitValue.INSTANCE;
        }
    }

    public PlaceholderErrorBinder(Throwable error) {
        super(1);
        this.error = error;
    }
}
