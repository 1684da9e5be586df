/*
 * Defers building a SaveProductOptionsRequest from the captured ProductOptionsDto until call().
 * Each call returns a new request around the same dto.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DtoFactoryCallable implements Callable {
    public final ProductOptionsDto dto;

    public DtoFactoryCallable(ProductOptionsDto productOptionsDto) {
        this.dto = productOptionsDto;
    }

    @Override
    public final Object call() {
        ProductOptionsDto productOptionsDto = this.dto;
        Intrinsics.checkNotNullParameter(productOptionsDto, "$dto");

        return new SaveProductOptionsRequest(productOptionsDto);
    }
}
