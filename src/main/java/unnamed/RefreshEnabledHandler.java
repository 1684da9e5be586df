/*
 * Callback taking a Boolean that disables swipe-to-refresh on the captured customers fragment
 * while the value is true and enables it while the value is false.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshEnabledHandler extends Lambda implements Function1 {
    public final CustomersFragment $fragment;

    public RefreshEnabledHandler(CustomersFragment customersFragment) {
        super(1);
        this.$fragment = customersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CustomersBinding fragmentBinding = this.$fragment.binding;
        // An unset fragment binding throws UninitializedPropertyAccessException naming binding. A
        // null swipeRefreshLayout is skipped without error.
        if (fragmentBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = fragmentBinding.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(!booleanValue);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
