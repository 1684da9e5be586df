package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawer's connection list: each loaded list refreshes the header (selected connection) and
 * the rows (NavigationMenu.updateConnectionList); a failure is shown as a toast.
 */
public final class ConnectionsObserver implements Function1<Result2<List<ConnectionListAdapter.ConnectionItem>>, Unit> {
    public final NavigationMenu menu;

    public ConnectionsObserver(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public Unit invoke(Result2<List<ConnectionListAdapter.ConnectionItem>> state) {
        if (state instanceof Result2.Success && state.getData() != null) {
            NavigationMenu.updateConnectionList(menu, state.getData());
        } else if (state instanceof Result2.Failure) {
            UiMessages.showErrorToast(menu.mainFragment.requireContext(), state.getError(), 0, 4);
        }
        return Unit.INSTANCE;
    }
}
