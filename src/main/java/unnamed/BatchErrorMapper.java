/*
 * Turns any error of a write stream into a Completable that fails with an ExpectedException, so
 * callers see one save-failure code whatever the cause.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/** A failed batch of writes (DatabaseMediator.runModifiers) becomes FAILED_TO_SAVE_CHANGES about its cause. */
public final class BatchErrorMapper implements Function<Throwable, CompletableSource> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final BatchErrorMapper INSTANCE = new BatchErrorMapper();

    @Override
    public CompletableSource apply(Throwable throwable) {
        return Completable.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, throwable));
    }
}
