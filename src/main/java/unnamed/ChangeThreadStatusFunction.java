/*
 * Turns a ConnectionSet into a Single that changes the status of the view model's thread and then
 * emits the set paired with the page key. The status is converted to its code, and a deferred
 * ChangeStatusRequestCallable builds the request. StatusChangeMapper turns that request into a
 * Completable using the repository and the set. The pair is emitted only after that Completable
 * completes.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Completable;
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableToSingle;

public final class ChangeThreadStatusFunction
        implements ThrowingFunction {
    public final OrderTimelineViewModel viewModel;
    public final CustomerThreadStatus status;

    public ChangeThreadStatusFunction(OrderTimelineViewModel orderTimelineViewModel, CustomerThreadStatus status) {
        viewModel = orderTimelineViewModel;
        this.status = status;
    }

    @Override public final Object apply(Object o) {
        OrderTimelineViewModel this$0 = viewModel;
        CustomerThreadStatus status = this.status;
        ConnectionSet set = (ConnectionSet) o;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(status, "$status");
        Intrinsics.checkNotNullParameter(set, "set");
        TimelineRepository repository = this$0.repository;
        // lastPageKey is used as the thread id. Both reads of it, here and below, happen while
        // apply runs, not when the request completes.
        long threadId = this$0.lastPageKey;
        String statusCode = status.toStatusCode();
        // A null repository fails here, before any request is built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        ChangeStatusRequestCallable requestCallable = new ChangeStatusRequestCallable(threadId, statusCode);
        // SingleFromCallable defers building the request until the returned Single is subscribed.
        // Until then, nothing is sent.
        Completable completion = new SingleFromCallable<>(requestCallable).flatMapCompletable(new StatusChangeMapper(repository, set));
        // The long string is only the label reported if the value is null; it is never executed.
        Intrinsics.checkNotNullExpressionValue(completion,
                "fromCallable {\n            ChangeCustomerThreadStatusRequest(threadId, statusCode)\n        }\n            .flatMapCompletable { request ->\n                restClientMediator.callStoreServer(set, request) { changeCustomerThreadStatus(request) }.ignoreElement()\n            }");
        Long pageKey = this$0.lastPageKey;
        // toSingleDefault emits the pair only on completion. An error from the status change
        // reaches the subscriber without a pair.
        return completion.toSingleDefault(new Pair<>(set, pageKey));
    }
}
