package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import io.reactivex.disposables.Disposable;

public final class DashboardOrderStatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final DashboardOrderStatusSelectorPopup popup;

   public DashboardOrderStatusRefreshListener(DashboardOrderStatusSelectorPopup popup) {
      this.popup = popup;
   }

   public void onRefresh() {
      invoke(this.popup);
   }

   /**
    * Each refresh checks the current connection first. It then fetches the order statuses on the IO
    * scheduler and stops the spinner on the main thread.
    */
   public static void invoke(DashboardOrderStatusSelectorPopup popup) {
      DashboardOrderStatusSelectorPopupViewModel viewModel = popup.getViewModel();
      Objects.requireNonNull(viewModel);
      // The statuses are fetched from the shop and stored; the popup's list follows the database.
      Disposable subscription = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet()).flatMap(viewModel.orderStatusesRepository::fetchOrderStatuses).flatMapCompletable(viewModel.orderStatusesRepository::insertOrderStatuses).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(() -> popup.binding.swipeRefreshLayout.setRefreshing(false), error -> {
         popup.binding.swipeRefreshLayout.setRefreshing(false);
         UiMessages.showErrorToast(popup.mainFragment.requireContext(), error, Toast.LENGTH_LONG);
      });
      // The subscription is handed to the view model, which holds it alongside its others.
      viewModel.addDisposables(subscription);
   }
}
