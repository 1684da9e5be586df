/*
 * Function that maps a connection set to the predefined order messages for its first connection,
 * loaded from the view model's messaging repository.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SendOrderMessageMapper implements ThrowingFunction {
    public final SendOrderMessageViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SendOrderMessageViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        MessagingRepository repository = viewModel.repository;
        // The set's first element is cast to DbConnection, so any other type there throws
        // ClassCastException; its id selects the messages.
        String connectionId = ((DbConnection) set.first).id;
        // A null repository fails here with NullPointerException before any query runs.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.getPredefinedMessages(connectionId);
    }

    public SendOrderMessageMapper(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
