package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Turns a failed Firestore transaction into a FAILED_TO_SAVE_CHANGES error about its cause (the
 * transaction wraps the error of its update function); an ExpectedException is passed on as it is.
 */
public final class SaveChangesErrorResume implements Function<Throwable, CompletableSource> {
    public static final SaveChangesErrorResume INSTANCE = new SaveChangesErrorResume();

    @Override
    public CompletableSource apply(Throwable throwable) {
        Throwable error = throwable.getCause() != null ? throwable.getCause() : throwable;
        if (error instanceof ExpectedException) {
            return Completable.error(error);
        }
        return Completable.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, error));
    }
}
