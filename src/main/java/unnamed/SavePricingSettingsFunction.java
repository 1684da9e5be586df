/*
 * Mapping function over ProductPricing requests: apply casts each item and null-checks the
 * captured repository, connection set and request. It then returns what
 * RestCallWithTokenRetry.execute gives for the repository's mediator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each ProductPricing request to a store call through service.restClientMediator for connectionSet, with
 * a PricingResponseMapper bound to that same request.
 */
public final class SavePricingSettingsFunction implements ThrowingFunction {
    public final ProductPricingSettingsRepository service;
    public final ConnectionSet connectionSet;

    public SavePricingSettingsFunction(ProductPricingSettingsRepository service, ConnectionSet connectionSet) {
        this.service = service;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductPricingSettingsRepository service = this.service;
        ConnectionSet connectionSet = this.connectionSet;
        // An element of any other type throws ClassCastException before a call is built.
        ProductPricing request = (ProductPricing) obj;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        // Each failing check throws with the quoted name, so a null element is reported as
        // request.
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.execute(service.restClientMediator, connectionSet, request, null, null, new PricingResponseMapper(request), 12);
    }
}
