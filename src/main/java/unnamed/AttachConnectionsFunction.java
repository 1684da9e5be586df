package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Starts the drawer's connection list stream of the view model (it fills connectionItemsData).
 */
public final class AttachConnectionsFunction implements Function0<Disposable> {
    public final NavigationMenuViewModel viewModel;

    public AttachConnectionsFunction(NavigationMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        return viewModel.observeConnectionItems();
    }
}
