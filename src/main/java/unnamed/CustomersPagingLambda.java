/*
 * Scrolls the customers list back to its first row when invoked. It fails if the fragment's
 * binding has not been assigned.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomersPagingLambda extends Lambda implements Function0 {
    public final CustomersFragment $fragment;

    public CustomersPagingLambda(CustomersFragment customersFragment) {
        super(0);
        this.$fragment = customersFragment;
    }

    public Object invoke() {
        CustomersBinding type;
        type = this.$fragment.binding;
        if (type != null) {
            type.recyclerView.scrollToPosition(0);
            return kotlin.Unit.INSTANCE;
        }
        // This call always throws, so the throw null after it never runs. It only gives the method
        // a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
