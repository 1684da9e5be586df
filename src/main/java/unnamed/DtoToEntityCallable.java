/*
 * Builds, when called, a save request for a product's quantity settings. It passes the existing
 * id, or -1 when no id is known, together with the product id and the settings DTO.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DtoToEntityCallable implements Callable {
    public final Long existingId;
    public final ProductQuantitySettingsDto dto;
    public final long productId;

    public DtoToEntityCallable(Long existingId, long productId, ProductQuantitySettingsDto dto) {
        this.existingId = existingId;
        this.productId = productId;
        this.dto = dto;
    }

    @Override
    public final Object call() {
        return new SaveProductQuantitySettingsRequest(existingId == null ? -1L : existingId.longValue(), productId, dto);
    }
}
