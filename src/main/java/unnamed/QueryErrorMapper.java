/*
 * Any database read error becomes a Single that fails with an ExpectedException carrying
 * FAILED_TO_LOAD_DATA, with the original error as its cause.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** A failed database read (DatabaseMediator.query) becomes FAILED_TO_LOAD_DATA about its cause. */
public final class QueryErrorMapper<T> implements Function<Throwable, SingleSource<T>> {
    /**
     * The mapper holds no state, so one shared instance serves every stream.
     */
    public static final QueryErrorMapper INSTANCE = new QueryErrorMapper();

    @Override
    public SingleSource<T> apply(Throwable error) {
        return Single.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, error));
    }
}
