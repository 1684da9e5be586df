package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The store step of a forward: the view model's thread (lastForwardTime holds the thread id) goes to
 * the chosen employee (forwardCount) with the comment (recipientFilter); the set travels on with the
 * answer to ForwardThreadMapper, which stores it (OrderTimelineMenuClickListener names it).
 */
public final class ForwardThreadPrepareAction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Pair<Object, Object>>> {
    public final OrderTimelineForwardThreadViewModel viewModel;

    public ForwardThreadPrepareAction(OrderTimelineForwardThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Pair<Object, Object>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return viewModel.repository.forwardThread(set, viewModel.lastForwardTime, viewModel.forwardCount, viewModel.recipientFilter)
                .map(forwarded -> new Pair<>(set, forwarded));
    }
}
