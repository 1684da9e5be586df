package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the drawer's chosen connection in step with the stored selection: while no other row has
 * been picked in the drawer, the id of the row marked selected in each new list becomes the
 * view model's selectedConnectionId.
 */
public final class SelectedConnectionObserver implements Function1<Result2<List<ConnectionListAdapter.ConnectionItem>>, Unit> {
    public final NavigationMenu menu;

    public SelectedConnectionObserver(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public Unit invoke(Result2<List<ConnectionListAdapter.ConnectionItem>> state) {
        if (state instanceof Result2.Success && state.getData() != null && menu.getViewModel().selectedConnectionId == null) {
            for (ConnectionListAdapter.ConnectionItem item : state.getData()) {
                if (item.selected) {
                    menu.getViewModel().selectedConnectionId = item.connections.getConnection().id;
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
