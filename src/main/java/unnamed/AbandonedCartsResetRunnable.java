/*
 * An RxJava Action that, each time it runs, sets the view model's wasDataLoaded flag to true; it
 * holds no other state.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class AbandonedCartsResetRunnable implements Action {
    public final AbandonedCartsViewModel viewModel;

    public AbandonedCartsResetRunnable(AbandonedCartsViewModel abandonedCartsViewModel) {
        this.viewModel = abandonedCartsViewModel;
    }

    @Override
    public final void run() {
        AbandonedCartsViewModel abandonedCartsViewModel = this.viewModel;
        // A null view model fails here with an exception instead of on the assignment below.
        Intrinsics.checkNotNullParameter(abandonedCartsViewModel, "this$0");
        abandonedCartsViewModel.wasDataLoaded = true;
    }
}
