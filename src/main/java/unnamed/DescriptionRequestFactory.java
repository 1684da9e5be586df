package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the store request that saves the product's full descriptions from the edited dto (all its shop and
 * language entries). Built on subscription by ProductDescriptionSaveMapper.
 */
public final class DescriptionRequestFactory implements Callable<SaveProductDescriptionRequest> {
    public final ProductDescriptionDto dto;

    public DescriptionRequestFactory(ProductDescriptionDto dto) {
        this.dto = dto;
    }

    @Override
    public SaveProductDescriptionRequest call() {
        return new SaveProductDescriptionRequest(dto);
    }
}
