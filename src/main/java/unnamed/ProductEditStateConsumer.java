/*
 * Kotlin one-argument callback that, on a Success result, shows the numeric data in the fragment's
 * description view and makes that view visible. Any other result leaves the view unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditStateConsumer extends Lambda implements Function1 {
    public final ProductEditFragment fragment;

    public ProductEditStateConsumer(ProductEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            TextView textView = this.fragment.getDescriptionTextView();
            // A null description view skips the update and does not throw.
            if (textView != null) {
                // The data is cast to Number and narrowed to int before display. For example, 3.7
                // is shown as "3".
                textView.setText(String.valueOf(((Number) ((Result2.Success) state).data).intValue()));
                textView.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
