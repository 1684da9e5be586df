/*
 * Defers building a ProductPricing from a captured product id and pricing settings until call().
 * The work runs on whatever thread invokes it.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPricingCallable implements Callable {
    public final long $productId;
    public final ProductPricingSettingsDto $productPricingDto;

    public ProductPricingCallable(long j, ProductPricingSettingsDto productPricingSettingsDto) {
        this.$productId = j;
        this.$productPricingDto = productPricingSettingsDto;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only the DTO is checked; the id is a primitive long and cannot be null.
        Intrinsics.checkNotNullParameter(this.$productPricingDto, "$productPricingDto");
        return new ProductPricing(this.$productId, this.$productPricingDto);
    }
}
