package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the placeholder of a screen whose data failed to load with the error (image and message
 * by the kind of the error). kind: 0 when data came but held nothing to show, 1 when none came.
 */
public final class ThrowablePlaceholderConfig implements Function1<View, Unit> {
    public final int kind;
    public final Throwable throwable;

    public ThrowablePlaceholderConfig(int kind, Throwable throwable) {
        this.kind = kind;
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
