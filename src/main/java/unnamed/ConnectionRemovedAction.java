package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.Action;

/**
 * After a connection was deleted from the drawer: when it was the selected connection, nothing is
 * selected any more (the drawer then selects from what is left).
 */
public final class ConnectionRemovedAction implements Action {
    public final NavigationMenuViewModel model;
    public final ConnectionSet set;

    public ConnectionRemovedAction(NavigationMenuViewModel model, ConnectionSet set) {
        this.model = model;
        this.set = set;
    }

    @Override
    public void run() {
        String removedId = ((DbConnection) set.first).id;
        if (removedId.equals(model.selectedConnectionId)) {
            model.selectedConnectionId = null;
        }
        if (removedId.equals(model.connectionManager.getSelectedConnectionId())) {
            model.connectionManager.setCurrentConnectionSet(null);
        }
    }
}
