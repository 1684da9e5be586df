/*
 * One-argument Kotlin function that takes a view and shows the captured error on it when that view
 * is a Placeholder, with default placeholder settings. Any other view is left untouched.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorBinder4 extends Lambda implements Function1 {

        public final Throwable error;

        @Override
        public Object invoke(Object value) {
            View view = (View) value;
            Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
            if (placeholder != null) {
                AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, error, null, null, 6);
            }

            // Returns Unit since the call matters only for its effect on the view.
            return Unit.INSTANCE;
        }

        public PlaceholderErrorBinder4(Throwable error) {
            super(1);
            this.error = error;
        }
    }
