package unnamed;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Pull to refresh in the order status popup: fetches the connection's statuses from the shop and
 * stores them; the popup's list follows the database.
 */
public final class OrderStatusPopupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusPopupRefreshListener(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onRefresh() {
        OrderStatusSelectorPopupViewModel viewModel = popup.getViewModel();
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(viewModel.orderStatusesRepository::fetchOrderStatuses)
                .flatMapCompletable(viewModel.orderStatusesRepository::insertOrderStatuses)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(() -> popup.getBinding().swipeRefreshLayout.setRefreshing(false), error -> {
                    popup.getBinding().swipeRefreshLayout.setRefreshing(false);
                    UiMessages.showErrorToast(popup.getMainFragment().requireContext(), error, Toast.LENGTH_LONG);
                });
        viewModel.addDisposables(disposable);
    }
}
