/*
 * Function that runs each incoming ApiRequest through RestCallWithTokenRetry.execute. It uses the
 * owner's client, the captured connection set and a RequestAction built from that same request.
 * Null checks throw with the quoted names, and a non-ApiRequest input fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper4 implements ThrowingFunction {
	public final RequestHandler owner;
	public final ConnectionSet set;

	public RequestMapper4(final RequestHandler owner, final ConnectionSet set) {
		this.owner = owner;
		this.set = set;
	}

	@Override
	public final Object apply(final Object o) {
		final RequestHandler owner = this.owner;
		final ConnectionSet set = this.set;
		final ApiRequest request = (ApiRequest)o;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(set, "$set");
		Intrinsics.checkNotNullParameter(request, "request");
		return RestCallWithTokenRetry.execute(owner.client, set, request, null, null, new RequestAction(request), 12);
	}
}
