/*
 * No-argument action that starts loading order details. After checking the active connection, it
 * runs OrderDetailsLoader on the io scheduler and delivers the outcome on the main scheduler. The
 * fragment then observes the result together with a retry action.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class OrderDetailsLoadAction2 extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public OrderDetailsLoadAction2(OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public Object invoke() {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        int initialTab = OrderDetailsFragment.INITIAL_TAB;
        OrderDetailsViewModel viewModel = orderDetailsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Each call makes its own live data; all three consumers in the chain are given it, and it
        // is the one the fragment observes.
        MutableLiveData latestValueLiveData = new MutableLiveData();
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getActiveConnection()).flatMap(new OrderDetailsLoader(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSuccess(new ResultDialogConsumer(latestValueLiveData)).subscribe(new FileSaveConsumer(latestValueLiveData), new ErrorStateConsumer(latestValueLiveData));
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        // The subscription is added to the view model's disposables rather than kept here.
        viewModel.addDisposables(disposable);
        this.fragment.observeStateAndRetry(latestValueLiveData, new OrderDetailsRetryAction(this.fragment));
        return Unit.INSTANCE;
    }
}
