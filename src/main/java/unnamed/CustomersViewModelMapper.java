/*
 * Turns each ComponentResult reaching this function step into a save call on the customers view
 * model's search repository. Whatever saveCustomers returns becomes the step's result; a null view
 * model or result fails the not-null checks first.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersViewModelMapper implements ThrowingFunction {
    public final CustomersViewModel viewModel;

    @Override
    public final Object apply(Object p0) {
        CustomersViewModel this$0 = this.viewModel;
        ComponentResult it = (ComponentResult) p0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.searchRepository.saveCustomers(it);
    }

    public CustomersViewModelMapper(CustomersViewModel customersViewModel) {
        this.viewModel = customersViewModel;
    }
}
