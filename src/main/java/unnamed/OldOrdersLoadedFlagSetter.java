package unnamed;

import com.melvirix.assistant.ui.orders.list.OldOrdersViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class OldOrdersLoadedFlagSetter implements Action {
    public final OldOrdersViewModel viewModel;

    public OldOrdersLoadedFlagSetter(OldOrdersViewModel oldOrdersViewModel) {
        this.viewModel = oldOrdersViewModel;
    }

    /**
     * This only ever sets the flag to true, and nothing here clears it again.
     */
    @Override
    public final void run() {
        OldOrdersViewModel oldOrdersViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(oldOrdersViewModel, "this$0");
        oldOrdersViewModel.wasDataLoaded = true;
    }
}
