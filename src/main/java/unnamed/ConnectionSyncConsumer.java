/*
 * Consumer that receives a list of sets and passes it to the repository's updateSets. It
 * subscribes at once, using DeleteNotificationsSettingsTask.INSTANCE for success and
 * ThrowableLogConsumer.INSTANCE for errors.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ConnectionSyncConsumer
        implements Consumer {

    public final ConnectionOwner connectionsRepository;

    public ConnectionSyncConsumer(ConnectionOwner connectionsRepository) {
        this.connectionsRepository = connectionsRepository;
    }

    @Override
    public final void accept(Object o) {
        ConnectionsRepository repository = this.connectionsRepository;
        List sets = (List) o;
        Intrinsics.checkNotNullParameter(repository, "$connectionsRepository");
        // A null list fails this check before any update starts.
        Intrinsics.checkNotNullExpressionValue(sets, "sets");
        // The subscription is not stored, so this update cannot be cancelled from here once it has
        // started.
        repository.updateSets(sets).subscribe(DeleteNotificationsSettingsTask.INSTANCE, ThrowableLogConsumer.INSTANCE);
    }
}
