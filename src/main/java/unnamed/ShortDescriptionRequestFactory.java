package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the store request that saves the product's short descriptions from the edited dto (all its shop and
 * language entries). Built on subscription by ProductDescriptionSaveMapper.
 */
public final class ShortDescriptionRequestFactory implements Callable<SaveProductDescriptionRequest> {
    public final ProductDescriptionDto dto;

    public ShortDescriptionRequestFactory(ProductDescriptionDto dto) {
        this.dto = dto;
    }

    @Override
    public SaveProductDescriptionRequest call() {
        return new SaveProductDescriptionRequest(dto);
    }
}
