package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills the placeholder of a screen whose refresh failed with the error (image and message by its kind). */
public final class RefreshErrorPlaceholderConfig implements Function1<View, Unit> {
    public final Throwable throwable;

    public RefreshErrorPlaceholderConfig(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            AppUtilsKt.showErrorPlaceholder((Placeholder) view, throwable, null, null);
        }
        return Unit.INSTANCE;
    }
}
