/*
 * Turns a ChangeOrderStatusRequest into the result of callWithTokenRetry$default. That call gets
 * the changer's REST client mediator, the captured connection set, the request and a
 * CallStoreServerBlock built from the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFunction implements ThrowingFunction {
    public final OrderStatusChanger object;

    public final ConnectionSet referencedObject;

    public RequestFunction(final OrderStatusChanger object, final ConnectionSet referencedObject) {
        this.object = object;
        this.referencedObject = referencedObject;
    }

    @Override
    public final Object apply(final Object o) {
        final OrderStatusChanger object = this.object;
        final ConnectionSet set = this.referencedObject;
        final ChangeOrderStatusRequest request = (ChangeOrderStatusRequest)o;
        // A null changer, set or request throws here, before any REST call starts.
        Intrinsics.checkNotNullParameter(object, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.callWithTokenRetry$default(object.restClientMediator, set, request, null, null, new CallStoreServerBlock(request), 12);
    }
}
