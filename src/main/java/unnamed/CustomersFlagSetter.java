/*
 * Runs as an RxJava action that marks the customers view model's data as loaded by setting its
 * wasDataLoaded flag. It only ever sets the flag to true and never resets it.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class CustomersFlagSetter implements Action {
    public final CustomersViewModel viewModel;

    public CustomersFlagSetter(CustomersViewModel customersViewModel) {
        this.viewModel = customersViewModel;
    }

    @Override
    public final void run() {
        CustomersViewModel customersViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(customersViewModel, "this$0");
        customersViewModel.wasDataLoaded = true;
    }
}
