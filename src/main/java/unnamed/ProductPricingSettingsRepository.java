package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's pricing settings (product editing). Components builds it once (a kotlin Lazy); ProductPricingSettingsEditViewModel reads it from Components.pricingSettingsRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ProductPricingSettingsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductPricingSettingsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
