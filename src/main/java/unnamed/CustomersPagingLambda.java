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
        PagingManager<CustomersFragment, CustomerListItem> type;
        type = this.$fragment.pagingManager;
        // When pagingManager is null, this method always ends in an exception and never returns a
        // source.
        if (type != null) {
            return type.getSource();
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
        throw null;
    }
}
