/*
 * Turns any error from a save stream into a failed Completable carrying an ExpectedException with
 * the FAILED_TO_SAVE_CHANGES code and the original throwable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import kotlin.jvm.internal.Intrinsics;

public final class SaveErrorMapper implements Function<Throwable, CompletableSource> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    @Override
    public final CompletableSource apply(Throwable obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNull(it, "it");
        return Completable.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, it));
    }
}
