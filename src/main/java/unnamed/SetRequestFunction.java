package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetRequestFunction
        implements ThrowingFunction {
    public final RestRepository repository;
    public final ConnectionSet set;

    public SetRequestFunction(RestRepository restRepository, ConnectionSet set) {
        repository = restRepository;
        this.set = set;
    }

    @Override public final Object apply(Object o) {
        RestRepository this0 = repository;
        ConnectionSet set = this.set;
        // The incoming value must be a ChangeRequest; anything else throws ClassCastException.
        ChangeRequest changeRequest = (ChangeRequest) o;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(changeRequest, "request");
        // Each applied request is sent for the captured set with a token retry.
        return RestClientMediator.callWithTokenRetry(this0.restClient, set, changeRequest, null, null, new StoreServerCall3(changeRequest), 12);
    }
}
