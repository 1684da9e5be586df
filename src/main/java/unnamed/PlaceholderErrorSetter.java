package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class PlaceholderErrorSetter extends upc implements yoc {
    public final Throwable throwable;

    public PlaceholderErrorSetter(Throwable th) {
        super(1);
        this.throwable = th;
    }

    @Override
    public final Object d(Object obj) {
        View view = (View) obj;
        // Views that are not a Placeholder are left unchanged. The two null arguments take their
        // default values.
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            Throwable th = this.throwable;
            tpc.d(th, "throwable");
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, th, null, null, 6);
        }
        return smc.a;
    }
}
