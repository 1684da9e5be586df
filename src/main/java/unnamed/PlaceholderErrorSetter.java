/*
 * One-argument Kotlin function that takes a View, shows an error placeholder for the captured
 * throwable when that view is a Placeholder, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorSetter extends Lambda implements Function1 {
    public final Throwable throwable;

    public PlaceholderErrorSetter(Throwable th) {
        super(1);
        this.throwable = th;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Any other view, including null, is ignored and the call just returns Unit.
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            Throwable th = this.throwable;
            // A null throwable fails this check with an exception before anything is shown.
            Intrinsics.checkNotNullExpressionValue(th, "throwable");
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, th, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
