/*
 * Consumer that takes a BundleWrapper, reads its value as a ConnectionSet and sets it as the
 * current connection set of the view model's connection manager.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class NavigationEventObserver implements Consumer {
    public final NavigationMenuViewModel viewModel;

    public NavigationEventObserver(NavigationMenuViewModel navigationMenuViewModel) {
        this.viewModel = navigationMenuViewModel;
    }

    @Override
    public final void accept(Object o) {
        NavigationMenuViewModel viewModel = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The cast throws ClassCastException if the wrapped value is not a ConnectionSet; a null
        // value is passed on.
        ConnectionSet a2 = (ConnectionSet) bundleWrapper.value;
        viewModel.connectionManager.setCurrentConnectionSet(a2);
    }
}
