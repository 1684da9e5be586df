/*
 * Kotlin lambda applied to a view: when the view is a Placeholder it shows the held failure's
 * throwable as an error placeholder, other views are left alone, and it returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderStateBinder extends Lambda implements Function1 {
    public final Result2<Object> state;

    public PlaceholderStateBinder(Result2<Object> result2) {
        super(1);
        this.state = result2;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Placeholder placeholder = null;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        }
        if (placeholder != null) {
            // The state is cast to Failure only on this path, so any other Result2 kind throws
            // ClassCastException here.
            AppUtilsKt.showErrorPlaceholder(placeholder, ((Result2.Failure) this.state).throwable, null, null);
        }
        return Unit.INSTANCE;
    }
}
