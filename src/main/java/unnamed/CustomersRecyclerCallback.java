/*
 * Kotlin one-argument callback that receives a RecyclerView. On each call it asks the customers
 * fragment's parent fragment to start its postponed enter transition, then returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomersRecyclerCallback extends Lambda implements Function1 {
    public final CustomersFragment fragment;

    public CustomersRecyclerCallback(CustomersFragment customersFragment) {
        super(1);
        this.fragment = customersFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The RecyclerView is only null-checked, and its contents are not used.
        Intrinsics.checkNotNullParameter((RecyclerView) obj, "it");
        Fragment fragment = this.fragment.getParentFragment();
        // With no parent fragment the call does nothing.
        if (fragment != null) {
            fragment.startPostponedEnterTransition();
        }
        return Unit.INSTANCE;
    }
}
