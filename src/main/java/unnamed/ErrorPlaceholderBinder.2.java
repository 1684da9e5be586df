/*
 * One-argument function that shows the captured throwable on a view if it is a Placeholder, using
 * the defaults variant of the error-placeholder helper.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorPlaceholderBinder extends Lambda implements Function1 {
    public final Throwable throwable;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            Throwable throwable = this.throwable;
            // A null throwable fails here only when the view is a Placeholder; for other views the
            // throwable is never checked.
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }

    public ErrorPlaceholderBinder(Throwable th) {
        super(1);
        this.throwable = th;
    }
}
