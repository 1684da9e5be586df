package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class OrderStatusRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
   public final DashboardOrderStatusSelectorPopup popup;

   public OrderStatusRefreshListener2(DashboardOrderStatusSelectorPopup popup) {
      this.popup = popup;
   }

   public void onRefresh() {
      invoke(this.popup);
   }

   /**
    * Each refresh checks the current connection first. It then loads order statuses on the IO
    * scheduler and delivers results on the SINGLE scheduler.
    */
   public static void invoke(DashboardOrderStatusSelectorPopup popup) {
      DashboardOrderStatusSelectorPopupViewModel viewModel = popup.getViewModel();
      Objects.requireNonNull(viewModel);
      // A new LiveData is created per refresh. doOnSubscribe, success and error each write into
      // it.
      MutableLiveData data = new MutableLiveData<>();
      SubscriptionHandle subscription = AppUtils.checkConnectionSingle(viewModel.connectionManager.currentConnection()).flatMap(new ConnectionOrderStatusLoader(viewModel)).map(new OrderStatusListMapper(viewModel)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.SINGLE).doOnSubscribe(new ResultCollector(data)).subscribe(new ResultSuccessTask(data), new ErrorResultConsumer3(data));
      SubscriptionHandle[] subscriptions = new SubscriptionHandle[1];
      Intrinsics.checkNotNullExpressionValue(subscription, "it");
      subscriptions[0] = subscription;
      // The subscription is handed to the view model, which holds it alongside its others.
      viewModel.addSubscriptions(subscriptions);
      ViewOwner viewLifecycleOwner = popup.mainFragment.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "mainFragment.viewLifecycleOwner");
      // Observation is bound to the fragment's view lifecycle, so results are observed only while
      // that view lifecycle is active.
      MiscUtils.observeWithPrevious(data, viewLifecycleOwner, new OrderStatusListObserver(popup));
   }
}
