/*
 * Function that turns a GetGroupsRequest into a REST call made through RestCallWithTokenRetry,
 * using the owner's rest client and the captured connection set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupsFlatMap implements ThrowingFunction {

    public final ConnectionOwner owner;
    public final ConnectionSet set;

    public GroupsFlatMap(final ConnectionOwner owner, final ConnectionSet set) {

        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(final Object o) {

        final BaseSyncer this$0 = this.owner;
        final ConnectionSet $set = this.set;
        final GetGroupsRequest request = (GetGroupsRequest) o;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");

        // A fresh RequestCallback is built around each incoming request, so one function instance
        // can serve many requests over the same connection set.
        return RestCallWithTokenRetry.callWithTokenRetry(this$0.restClient, $set, request, null, null, new RequestCallback(request), 12);
    }
}
