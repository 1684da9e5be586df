package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

/**
 * When the user's document can't be followed any more (deleted, changed on another device, or a listener error),
 * signs the user out and clears the local data, then passes the error on (as FAILED_TO_LOAD_USER_DATA unless it is
 * already an ExpectedException).
 */
public final class UserSyncErrorHandler implements Function<Throwable, Publisher<Object>> {
    public static final UserSyncErrorHandler INSTANCE = new UserSyncErrorHandler();

    @Override
    public Publisher<Object> apply(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return SignOutAndClearKt.signOutAndClear()
                .andThen(Flowable.error(AppUtils.toExpectedException(throwable, ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)));
    }
}
