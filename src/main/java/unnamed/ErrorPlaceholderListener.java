package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Fills a screen's placeholder with the error that kept its data from loading (as PlaceholderErrorHandler does). */
public final class ErrorPlaceholderListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Throwable throwable;

    public ErrorPlaceholderListener(Throwable throwable) {
        super(1);
        this.throwable = throwable;
    }

    @Override
    public Unit invoke(View placeholder) {
        new PlaceholderErrorHandler(1, throwable).invoke(placeholder);
        return Unit.INSTANCE;
    }
}
