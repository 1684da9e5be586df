/*
 * Kotlin one-argument function that shows a stored failure on a view: invoke casts its argument to
 * View and, when that view is a Placeholder, passes the failure's throwable to
 * AppUtilsKt.showErrorPlaceholderWithDefaults; other views are left untouched.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderTextSetter extends Lambda implements Function1 {
    public final Result2<Object> value;

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            // value must be a Result2.Failure, otherwise this cast throws ClassCastException.
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.value).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderTextSetter(Result2<Object> result2) {
        super(1);
        this.value = result2;
    }
}
