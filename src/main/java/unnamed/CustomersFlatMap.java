/*
 * Turns each GetCustomersRequest that reaches this step into the shop call for it. The call goes
 * through the captured repository's restClientMediator for the captured connection set, via
 * callWithTokenRetry$default, and that call's result becomes the mapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class CustomersFlatMap implements Function {
    public final CustomersRepository this$0;
    public final ConnectionSet $set;

    public CustomersFlatMap(CustomersRepository customersRepository, ConnectionSet connectionSet) {
        this.this$0 = customersRepository;
        this.$set = connectionSet;
    }

    @Override
    public final Object apply(Object o) {
        // A value of any other type fails here with a ClassCastException before any call is made.
        GetCustomersRequest request = (GetCustomersRequest) o;
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // Default mask 12 (bits 2 and 3) gives both null arguments their defaults; each request
        // gets its own RequestErrorHandler.
        return RestCallWithTokenRetry.callWithTokenRetry$default(this.this$0.restClientMediator, this.$set, request, null, null, new RequestErrorHandler(request), 12);
    }
}
