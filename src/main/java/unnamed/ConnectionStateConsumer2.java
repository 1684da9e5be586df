/*
 * Copies the sort field and sort direction from the DbConnectionState in each received
 * ConnectionSet's third slot into the shop selector popup view model's sortSettings, so the popup
 * follows the stored sort choice.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ConnectionStateConsumer2 implements Consumer {
    public final ShopSelectorPopupViewModel viewModel;

    public ConnectionStateConsumer2(ShopSelectorPopupViewModel shopSelectorPopupViewModel) {
        this.viewModel = shopSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ShopSelectorPopupViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Both values are overwritten on every emission, so the most recent state wins.
        viewModel.sortSettings.sortBy = ((DbConnectionState) set.third).sortBy;
        viewModel.sortSettings.sortDirection = ((DbConnectionState) set.third).sortDirection;
    }
}
