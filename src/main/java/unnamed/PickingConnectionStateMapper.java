/*
 * Extracts the connection state, the third member of a ConnectionSet, as one shared stateless
 * mapper reached through INSTANCE; an argument that is not a ConnectionSet throws
 * ClassCastException.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import androidx.paging.PagedList;

public final class PickingConnectionStateMapper implements ThrowingFunction {
    public static final PickingConnectionStateMapper INSTANCE = new PickingConnectionStateMapper();

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config config = OrderPickingViewModel.stateOptions;
        return (DbConnectionState) connectionSet.third;
    }
}
