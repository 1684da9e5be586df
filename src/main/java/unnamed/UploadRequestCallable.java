package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the upload request of a product's attached file from the pending upload (product id and
 * the titles/descriptions per language).
 */
public final class UploadRequestCallable implements Callable<UploadProductAttachedFileRequest> {
    public final ProductAttachedFileUploadDto dto;

    public UploadRequestCallable(ProductAttachedFileUploadDto dto) {
        this.dto = dto;
    }

    @Override
    public UploadProductAttachedFileRequest call() {
        return new UploadProductAttachedFileRequest(dto);
    }
}
