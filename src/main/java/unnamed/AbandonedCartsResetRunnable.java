package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsViewModel;

public final class AbandonedCartsResetRunnable implements mfc {
    public final AbandonedCartsViewModel viewModel;

    public AbandonedCartsResetRunnable(AbandonedCartsViewModel abandonedCartsViewModel) {
        this.viewModel = abandonedCartsViewModel;
    }

    @Override
    public final void run() {
        AbandonedCartsViewModel abandonedCartsViewModel = this.viewModel;
        tpc.e(abandonedCartsViewModel, "this$0");
        abandonedCartsViewModel.wasDataLoaded = true;
    }
}
