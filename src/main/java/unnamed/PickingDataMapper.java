/*
 * Stateless function, shared through INSTANCE, that takes the optional ConnectionSet held in a
 * BundleWrapper and emits it as a Flowable after mapping it with PickingConnectionStateMapper.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import androidx.paging.PagedList;

public final class PickingDataMapper implements Function {
    public static final PickingDataMapper INSTANCE = new PickingDataMapper();

    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        PagedList.Config pagedListConfig = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$set");
        ConnectionSet set = (ConnectionSet) bundleWrapper.value;
        // A null value gives an empty Flowable that completes with no item; otherwise exactly one
        // mapped item is emitted.
        return (set == null ? Maybe.<ConnectionSet>empty() : Maybe.just(set)).toFlowable().map(PickingConnectionStateMapper.INSTANCE);
    }
}
