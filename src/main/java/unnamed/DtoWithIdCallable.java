/*
 * A Callable that pairs a product specific price DTO with an id, producing a
 * ProductSpecificPriceWithId when called.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DtoWithIdCallable implements Callable {
    public final Long $id;
    public final ProductSpecificPriceSaveDto $productSpecificPriceDto;

    public DtoWithIdCallable(ProductSpecificPriceSaveDto productSpecificPriceSaveDto, Long l) {
        this.$productSpecificPriceDto = productSpecificPriceSaveDto;
        this.$id = l;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ProductSpecificPriceSaveDto productSpecificPriceDto = this.$productSpecificPriceDto;
        Long l = this.$id;
        // A null DTO is caught only when call() runs, not at construction.
        Intrinsics.checkNotNullParameter(productSpecificPriceDto, "$dto");
        // A null id maps to -1: id null gives (dto, -1), while id 42 gives (dto, 42).
        return new ProductSpecificPriceWithId(productSpecificPriceDto, l == null ? -1L : l.longValue());
    }
}
