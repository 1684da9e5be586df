/*
 * Click handler for the delete-thread dialog. It starts the view model's delete chain: a
 * connection check, then the delete request, then a success or error handler. It hands the
 * subscription to the view model for disposal, and it re-attaches the dialog's observer of the
 * delete result.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import android.view.View;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteThreadClickListener implements View.OnClickListener {
    public final OrderTimelineDeleteThreadDialog fragment;

    public DeleteThreadClickListener(OrderTimelineDeleteThreadDialog orderTimelineDeleteThreadDialog) {
        this.fragment = orderTimelineDeleteThreadDialog;
    }

    @Override
    public final void onClick(View view) {
        OrderTimelineDeleteThreadDialog dialog = this.fragment;
        OrderTimelineDeleteThreadViewModel orderTimelineDeleteThreadViewModel = (OrderTimelineDeleteThreadViewModel) dialog.viewModel.getValue();
        // The connection check is subscribed on the io scheduler, and the delete request and both
        // result handlers run after the switch to the main scheduler.
        Disposable subscription = AppUtils.checkConnectionSingle(orderTimelineDeleteThreadViewModel.connectionManager.getCurrentConnectionSet())
                .subscribeOn(AppSchedulers.io)
                .doOnSubscribe(new DeleteThreadOnSubscribe(orderTimelineDeleteThreadViewModel))
                .observeOn(AppSchedulers.main)
                .flatMap(new DeleteThreadRequest(orderTimelineDeleteThreadViewModel))
                .subscribe(new DeleteThreadSuccess(orderTimelineDeleteThreadViewModel), new DeleteThreadError(orderTimelineDeleteThreadViewModel));
        Disposable[] subscriptions = new Disposable[1];
        // A null disposable throws NullPointerException with message "it"; otherwise the view
        // model disposes it when cleared.
        Intrinsics.checkNotNullExpressionValue(subscription, "it");
        subscriptions[0] = subscription;
        orderTimelineDeleteThreadViewModel.disposeOnCleared(subscriptions);
        // Removing the dialog's earlier observers first means repeated clicks leave only one
        // DeleteResultObserver tied to the dialog's lifecycle.
        orderTimelineDeleteThreadViewModel.getDeleteResult().removeObservers(dialog);
        orderTimelineDeleteThreadViewModel.getDeleteResult().observe(dialog, new DeleteResultObserver(dialog));
    }
}
