/*
 * RxJava function for the dashboard order-status popup. It reads the BundleWrapper's set as a
 * ConnectionSet and turns it into a Flowable. Each item goes to OrderStatusSubscriber for a side
 * effect and is then flat-mapped through OrderStatusSetMapper. Finally the stream is materialized,
 * so errors and completion arrive downstream as items.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableMaterialize;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class OrderStatusSelectorMapper implements Function {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSelectorMapper(DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel) {
        this.viewModel = dashboardOrderStatusSelectorPopupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardOrderStatusSelectorPopupViewModel viewModel = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$set");
        return new FlowableMaterialize<>(AppUtils.toObservable((ConnectionSet) bundleWrapper.set).toFlowable().doOnNext(new OrderStatusSubscriber(viewModel)).flatMap(new OrderStatusSetMapper(viewModel), false, Flowable.bufferSize(), Flowable.bufferSize()));
    }
}
