package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * LoadBundleTask's error branch: when the store can't be signed in to again, the connection is marked
 * FAILED_TO_CONNECT (its state row is written) and the error goes on, so the call that asked for the
 * new token fails with it.
 */
public final class ErrorResumeFunction implements Function<Throwable, Single<ConnectionStateHolder>> {
    public final LoadBundleTask task;

    public ErrorResumeFunction(LoadBundleTask task) {
        this.task = task;
    }

    @Override
    public Single<ConnectionStateHolder> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DbConnectionState state = task.set.third;
        state.issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
        return task.repository.updateState(state).andThen(Single.<ConnectionStateHolder>error(error));
    }
}
