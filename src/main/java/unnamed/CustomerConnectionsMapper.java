/*
 * Maps a wrapped connection set for the customer details view model to a stream of RxJava
 * notifications instead of plain values.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class CustomerConnectionsMapper implements ThrowingFunction {
    public final CustomerDetailsViewModel viewModel;

    @Override
    public final Object apply(final Object o) {
        CustomerDetailsViewModel viewModel = this.viewModel;
        BundleWrapper wrapper = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$connectionSet");
        // The connection check runs as a Single turned into a Flowable, each result is expanded by
        // a CustomerDetailsQuery, and materialize turns values, an error and completion into
        // items, so a failure arrives as an item.
        Flowable source = AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value).toFlowable();
        CustomerDetailsQuery mapper = new CustomerDetailsQuery(viewModel);
        int bufferSize = Flowable.bufferSize();
        Flowable mapped = source.flatMap(mapper, false, bufferSize, bufferSize);
        return mapped.materialize();
    }

    public CustomerConnectionsMapper(final CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
