package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds the upload_product_image request for one new image when the Single is subscribed; nothing
 * is sent here.
 */
public final class UploadImageRequestCallable implements Callable {
    public final long shopId;
    public final long productId;
    public final LocalImageChangesDto changes;

    public UploadImageRequestCallable(long shopId, long productId, LocalImageChangesDto changes) {
        this.shopId = shopId;
        this.productId = productId;
        this.changes = changes;
    }

    @Override
    public final Object call() {
        return new UploadProductImageRequest(this.shopId, this.productId, this.changes);
    }
}
