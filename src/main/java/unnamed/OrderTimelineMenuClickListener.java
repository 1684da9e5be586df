/*
 * Toolbar menu handler for the order timeline forward screen that acts only on the forward action.
 * It checks view-model state in order. A forward count below one shows an error snackbar, and a
 * blank recipient filter marks the comment field as required. Otherwise it starts an Rx chain that
 * checks the connection, prepares the forward and performs it. The subscription is handed to the
 * view model, and the fragment then observes the forward result with a retry handler.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment;
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;

public final class OrderTimelineMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final OrderTimelineForwardThreadFragment fragment;

    public OrderTimelineMenuClickListener(OrderTimelineForwardThreadFragment orderTimelineForwardThreadFragment) {
        this.fragment = orderTimelineForwardThreadFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OrderTimelineForwardThreadFragment orderTimelineForwardThreadFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTimelineForwardThreadFragment, "this$0");
        // Any other menu item returns false, so the toolbar treats it as not handled here.
        if (menuItem.getItemId() != R.id.action_forward) {
            return false;
        }
        // A count of zero or less stops here, before any connection check or network work begins.
        if (orderTimelineForwardThreadFragment.getViewModel().forwardCount < 1L) {
            OrderTimelineForwardThreadBinding binding = orderTimelineForwardThreadFragment.binding;
            if (binding != null) {
                ConstraintLayout constraintLayout = binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootLayout");
                String message = orderTimelineForwardThreadFragment.getString(R.string.choose_employee);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.choose_employee)");
                UiMessages.showSnackbar(constraintLayout, message, R.attr.colorErrorSnackbar, null, 0, 24);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (!StringsKt.isBlank(orderTimelineForwardThreadFragment.getViewModel().recipientFilter)) {
            OrderTimelineForwardThreadViewModel viewModel = orderTimelineForwardThreadFragment.getViewModel();
            // The connection check, preparation and forwarding run on the io scheduler. The
            // success and error consumers run on the main scheduler.
            Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMap(new ForwardThreadPrepareAction(viewModel)).flatMapCompletable(new ForwardThreadMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ForwardThreadFinishAction(viewModel)).subscribe(new ForwardThreadSuccessConsumer(viewModel), new ForwardThreadErrorConsumer(viewModel));
            Disposable[] disposableArr = new Disposable[1];
            Intrinsics.checkNotNullExpressionValue(disposable, "it");
            disposableArr[0] = disposable;
            viewModel.addDisposables(disposableArr);
            // Observation is attached after the request starts. ForwardResultHandler receives the
            // forward result states for this fragment.
            orderTimelineForwardThreadFragment.observeStateAndRetryOf(viewModel.getForwardResult(), new ForwardResultHandler(orderTimelineForwardThreadFragment));
        } else {
            OrderTimelineForwardThreadBinding binding2 = orderTimelineForwardThreadFragment.binding;
            if (binding2 != null) {
                binding2.commentLayout.setError(orderTimelineForwardThreadFragment.getString(R.string.required));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Every forward-action path returns true, including both validation errors, so the click
        // counts as handled.
        return true;
    }
}
