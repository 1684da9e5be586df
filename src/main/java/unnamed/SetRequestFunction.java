/*
 * Function that takes a GetCustomerDetailsRequest and runs it through
 * RestCallWithTokenRetry.callWithTokenRetry. It uses the repository's restClientMediator and the
 * stored ConnectionSet, with a CustomerDetailsCall built for the same request, and returns the
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetRequestFunction
        implements ThrowingFunction {
    public final CustomerDetailsRepository repository;
    public final ConnectionSet set;

    public SetRequestFunction(CustomerDetailsRepository restRepository, ConnectionSet set) {
        repository = restRepository;
        this.set = set;
    }

    @Override public final Object apply(Object o) {
        CustomerDetailsRepository this0 = repository;
        ConnectionSet set = this.set;
        // The incoming value must be a GetCustomerDetailsRequest; anything else throws ClassCastException.
        GetCustomerDetailsRequest changeRequest = (GetCustomerDetailsRequest) o;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        // The repository, the set and the request must all be non-null; each check throws before
        // any call is made.
        Intrinsics.checkNotNullParameter(changeRequest, "request");
        // The two nulls and the trailing 12 go to callWithTokenRetry unchanged, and the request is
        // passed both directly and inside CustomerDetailsCall.
        return RestCallWithTokenRetry.callWithTokenRetry(this0.restClientMediator, set, changeRequest, null, null, new CustomerDetailsCall(changeRequest), 12);
    }
}
