/*
 * Step in a reactive chain that takes a ConnectionSet and records its connection id in a shared
 * Ref for later steps. It then marks the pack item given by firstId and secondId under the view
 * model's product as deleting.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class PackItemsFlatMapper implements ThrowingFunction {
    public PackItemsFlatMapper(Ref.ObjectRef connectionIdHolder, PackItemsViewModel packItemsViewModel, long firstId, long secondId) {
        this.connectionIdHolder = connectionIdHolder;
        this.viewModel = packItemsViewModel;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object apply(Object obj) {
        Ref.ObjectRef connectionIdHolder = this.connectionIdHolder;
        PackItemsViewModel packItemsViewModel = this.viewModel;
        long firstId = this.firstId;
        long secondId = this.secondId;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(connectionIdHolder, "$connectionId");
        Intrinsics.checkNotNullParameter(packItemsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        String connectionId = ((DbConnectionState) connectionSet.third).connectionId;
        // The id is stored before the null check, so the holder also records null when there is no
        // connection.
        connectionIdHolder.element = connectionId;
        if (connectionId == null) {
            return null;
        }
        // toSingleDefault makes the update emit the incoming set when it completes, so downstream
        // steps keep working with the same ConnectionSet.
        return packItemsViewModel.repository.updateDeletingStatus(connectionId, packItemsViewModel.productId, firstId, secondId, true).toSingleDefault(connectionSet);
    }

    public final Ref.ObjectRef connectionIdHolder;
    public final PackItemsViewModel viewModel;
    public final long firstId;
    public final long secondId;
}
