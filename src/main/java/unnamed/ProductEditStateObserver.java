/*
 * A Kotlin observer for the product edit screen. On a successful state it writes the state's
 * numeric data into the fragment's subtitle view and makes the view visible; any other state
 * leaves the subtitle as it is.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditStateObserver extends Lambda implements Function1 {
    public final ProductEditFragment fragment;

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2)value;
        // Fails at once if the state is null.
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            TextView subtitleTextView = this.fragment.getSubtitleTextView();
            // Without a subtitle view nothing changes. Fractions are cut toward zero, so data 12.7
            // is shown as "12".
            if (subtitleTextView != null) {
                // The data must be a Number. Its integer value is shown and the view made visible.
                subtitleTextView.setText(String.valueOf(((Number)((Result2.Success)state).data).intValue()));
                subtitleTextView.setVisibility(View.VISIBLE);
            }
        }

        return Unit.INSTANCE;
    }

    public ProductEditStateObserver(ProductEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
