/*
 * Turns a dashboard request into a server call. apply casts its input to GetDashboardRequest. It
 * then hands the owner's restClientMediator, the stored set and the request to callWithTokenRetry,
 * along with a RequestTokenFunction built from the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignalRequestMapper implements ThrowingFunction {

    public final ApiDependencies owner;
    public final ConnectionSet set;

    public SignalRequestMapper(ApiDependencies dependencies, ConnectionSet connectionSet) {
        owner = dependencies;
        set = connectionSet;
    }

    @Override
    public final Object apply(Object request) {
        GetDashboardRequest dashboardRequest = (GetDashboardRequest) request;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(dashboardRequest, "request");
        // restClientMediator is read from owner on each apply instead of being copied at
        // construction.
        RestCallWithTokenRetry mediator = owner.restClientMediator;
        return RestCallWithTokenRetry.callWithTokenRetry(mediator, set,
                dashboardRequest, null, null, new RequestTokenFunction(dashboardRequest), 12);
    }
}
