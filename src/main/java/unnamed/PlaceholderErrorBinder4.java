package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

public final class PlaceholderErrorBinder4 extends LambdaBase implements OneArgFunction {

        public final Throwable error;

        @Override
        public Object invoke(Object value) {
            View view = (View) value;
            // Views that are not a Placeholder are ignored. Unit is returned either way.
            Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
            if (placeholder != null) {
                AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, error, null, null, 6);
            }

            return UnitValue.INSTANCE;
        }

        public PlaceholderErrorBinder4(Throwable error) {
            super(1);
            this.error = error;
        }
    }
