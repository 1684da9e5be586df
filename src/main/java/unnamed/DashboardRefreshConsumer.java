/*
 * Ignores each emitted value and subscribes to the view model's statistics stream through
 * StringUtils2.subscribeWithDefaults, passing two nulls and 3.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import io.reactivex.functions.Consumer;

public final class DashboardRefreshConsumer implements Consumer {
   public final DashboardViewModel viewModel;

   public DashboardRefreshConsumer(DashboardViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      DashboardViewModel viewModel = this.viewModel;
      StringUtils2.subscribeWithDefaults(null, null, 3, viewModel.getStatistics());
   }
}
