/*
 * Maps the connection set to the thread delete. The repository's completable deletes the thread,
 * and the thread id is then emitted as the single value. The work is subscribed on the io
 * scheduler and its result is delivered on the main scheduler to the result consumers.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Deletes the view model's customer thread on the store and then the stored thread (off the main
 * thread); emits the thread id (DeleteThreadClickListener).
 */
public final class DeleteThreadRequest implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Object>> {
    public final OrderTimelineDeleteThreadViewModel viewModel;

    public DeleteThreadRequest(OrderTimelineDeleteThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Object> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // The id is read when apply runs, not at construction, so it is the view model's thread at
        // that moment.
        long threadId = viewModel.threadId;
        return viewModel.timelineRepository.deleteCustomerThread(set, threadId)
                .toSingleDefault((Object) threadId)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main);
    }
}
