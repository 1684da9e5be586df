/*
 * Handles a click by asking the fragment's view model to complete orders over its current
 * connection. A fresh LiveData carries the outcome to a StateObserver that the fragment registers
 * for this click.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

public final class CompletedOrdersClickListener implements View.OnClickListener {
    public final OrderPickingCompletedFragment fragment;

    public CompletedOrdersClickListener(OrderPickingCompletedFragment orderPickingCompletedFragment) {
        this.fragment = orderPickingCompletedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderPickingCompletedFragment orderPickingCompletedFragment = this.fragment;
        OrderPickingCompletedViewModel viewModel = orderPickingCompletedFragment.getViewModel();
        // Throws NullPointerException if the fragment has no view model yet, before any work
        // starts.
        Objects.requireNonNull(viewModel);
        // A new LiveData per click keeps each click's states separate. The subscribe-time
        // consumer, the success callback and the error consumer all write into this one object.
        MutableLiveData result = new MutableLiveData<>();
        // The connection is checked before CompleteOrdersRequest runs. Work runs on the io
        // scheduler and results arrive on the main scheduler, so writes to the LiveData happen on
        // the main thread.
        AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMap(new CompleteOrdersRequest(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultLoadingConsumer(result)).subscribe(new SuccessResultCallback(result), new ResultErrorConsumer(result));
        // The clicked view is handed to the observer along with the fragment.
        orderPickingCompletedFragment.observeResult(result, new StateObserver(orderPickingCompletedFragment, view));
    }
}
