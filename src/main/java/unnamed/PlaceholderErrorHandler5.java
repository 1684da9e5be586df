package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class PlaceholderErrorHandler5 extends upc implements yoc {
    public final Throwable $error;

    public PlaceholderErrorHandler5(Throwable th) {
        super(1);
        this.$error = th;
    }

    @Override
    public final Object d(Object obj) {
        View invokeOnView = (View) obj;
        // Views that are not a Placeholder are left untouched. The result is the same in both
        // cases.
        Placeholder placeholder = invokeOnView instanceof Placeholder ? (Placeholder) invokeOnView : null;
        if (placeholder != null) {
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.$error, null, null, 6);
        }
        return smc.a;
    }
}
