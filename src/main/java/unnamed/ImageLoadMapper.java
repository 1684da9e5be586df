/*
 * Maps an upload request to a REST call for one image. It passes the repository's client mediator,
 * the connection set and the request to the token-retrying call helper. It also passes a
 * StoreImageUpload built from the repository, the image and the request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadMapper implements ThrowingFunction {
    public final ProductEditRepository owner;
    public final ConnectionSet set;
    public final NewImage image;

    public ImageLoadMapper(ProductEditRepository productEditRepository, ConnectionSet connectionSet, NewImage newImage) {
        this.owner = productEditRepository;
        this.set = connectionSet;
        this.image = newImage;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditRepository productEditRepository = this.owner;
        ConnectionSet connectionSet = this.set;
        NewImage newImage = this.image;
        // The input must be an UploadProductImageRequest; any other type fails this cast before
        // the null checks run.
        UploadProductImageRequest request = (UploadProductImageRequest) obj;
        Intrinsics.checkNotNullParameter(productEditRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(newImage, "$image");
        Intrinsics.checkNotNullParameter(request, "request");
        // The two nulls and 12 are passed to callWithDefaults unchanged, and its return value
        // becomes the mapped result.
        return RestCallWithTokenRetry.callWithDefaults(productEditRepository.restClientMediator, connectionSet, request, null, null, new StoreImageUpload(productEditRepository, newImage, request), 12);
    }
}
