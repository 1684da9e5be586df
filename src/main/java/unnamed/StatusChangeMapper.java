package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a thread status change to the store (ChangeThreadStatusFunction's step): the repository's
 * store client calls change_customer_thread_status with the request; the answer is not read.
 */
public final class StatusChangeMapper implements ThrowingFunction<ChangeCustomerThreadStatusRequest, Completable> {
    public final TimelineRepository repository;
    public final ConnectionSet set;

    public StatusChangeMapper(TimelineRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable apply(ChangeCustomerThreadStatusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Object> response = RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClientMediator, set, request,
                ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, new StoreRequestLambda(request), 8);
        return response.ignoreElement();
    }
}
