/*
 * Receives a Result2 state and, only for a Failure, shows the localized
 * failed-to-apply-customers-filter message in the controller's fragment context. Every other state
 * is ignored, and each call returns Unit.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Shows an error when applying the customers filter failed.
 */
public final class CustomersFilterStateHandler extends Lambda implements Function1 {
    public final CustomerFilterMenuController mainFragment;

    public CustomersFilterStateHandler(CustomerFilterMenuController customerFilterMenuController) {
        // super(1) gives the Kotlin lambda an arity of one argument.
        super(1);
        this.mainFragment = customerFilterMenuController;
    }

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Failure) {
            Context context = this.mainFragment.mainFragment.getContext();
            // A fragment that is not attached has no context; in that case the message is skipped.
            if (context != null) {
                String str = this.mainFragment.mainFragment.getString(R.string.error_failed_to_apply_customers_filter);
                Intrinsics.checkNotNullExpressionValue(str, "mainFragment.getString(R.string.error_failed_to_apply_customers_filter)");
                UiMessages.showMessage(context, str, 0, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
