package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class PickingDataMapper implements Function {
    public static final PickingDataMapper INSTANCE = new PickingDataMapper();

    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        PagedLists.PagedListConfig pagedListConfig = OrderPickingViewModel.pagedListConfig;
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$set");
        // Only the first element of the wrapper, a ConnectionSet, is used. It is turned into an
        // observable and mapped by ConnectionStateMapper.
        ObservableStream observableStream = TupleStreams.fromTuple((ConnectionSet) bundleWrapper.first).toObservable().map(ConnectionStateMapper.INSTANCE);
        return new ObservableWrapper<>(observableStream);
    }
}
