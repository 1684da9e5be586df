/*
 * Action that clears the view model's selected connection id when it equals the id of the
 * connection held first in the given set.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectedConnectionTask implements Action {
    public final NavigationMenuViewModel viewModel;
    public final ConnectionSet set;

    @Override
    public final void run() {
        NavigationMenuViewModel viewModel = this.viewModel;
        ConnectionSet set = this.set;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        // areEqual treats two nulls as equal, so a null selection also matches a null connection
        // id. Any other selection is left untouched.
        if (Intrinsics.areEqual(viewModel.selectedConnectionId, ((DbConnection) set.first).id)) {
            viewModel.selectedConnectionId = null;
        }
    }

    public ClearSelectedConnectionTask(NavigationMenuViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }
}
