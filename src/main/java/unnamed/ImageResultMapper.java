package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.UploadProductImageResponse;

import io.reactivex.functions.Function;

/**
 * The id the store server gave an uploaded product image.
 */
public final class ImageResultMapper implements Function<UploadProductImageResponse, Long> {
    public static final ImageResultMapper INSTANCE = new ImageResultMapper();

    @Override
    public Long apply(UploadProductImageResponse response) {
        return response.getImageId();
    }
}
