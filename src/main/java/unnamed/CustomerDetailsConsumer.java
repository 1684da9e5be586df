/*
 * Ignores each emitted value and passes the view model's paged data to
 * StringUtils2.invokeWithDefaults with two nulls and 3.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class CustomerDetailsConsumer implements Consumer {

    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsConsumer(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        CustomerDetailsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Only the arrival of an event matters here; obj itself is never read.
        StringUtils2.invokeWithDefaults(null, null, 3, viewModel.getPagedData());
    }
}
