/*
 * Function used to upload one new product image. It turns each NewImage into a Single that builds
 * an upload request and sends it through the repository for the captured connection set. The
 * server response is then turned into an image entity and finally mapped by ImageResultMapper.
 * Shop id, connection set and the image-change map are captured when the function is built. The
 * product id and repository are read from the view model on each apply.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductImageUploader implements ThrowingFunction {
    public final ProductEditViewModel viewModel;
    public final ConnectionSet set;
    public final Long shopId;
    public final Map changedNewImages;

    public ProductImageUploader(
            ProductEditViewModel productEditViewModel,
            ConnectionSet connectionSet,
            Long l,
            Map map ){
        this.viewModel = productEditViewModel;
        this.set = connectionSet;
        this.shopId = l;
        this.changedNewImages = map;
    }

    public final Object apply( Object obj ){
        ProductEditViewModel this$0 = this.viewModel;
        ConnectionSet set = this.set;
        Long shopId = this.shopId;
        Map changedNewImages = this.changedNewImages;
        NewImage image = (NewImage) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        // A null shop id fails here, before the unboxing below.
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(changedNewImages, "$changedNewImages");
        Intrinsics.checkNotNullParameter(image, "image");
        ProductEditRepository repository = this$0.repository;
        long longValue = shopId.longValue();
        // Read at apply time, so images mapped after the view model's productId changes upload
        // against the new id.
        long productId = this$0.productId;
        // Looks up the local changes recorded under the image's identifier; with no entry this is
        // null, and null is passed on to both the request and the response mapping.
        LocalImageChangesDto changedNewImage = (LocalImageChangesDto) changedNewImages.get(image.identifier);
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(image, "image");
        // The request is built inside the callable, so it is only created when the Single is
        // subscribed.
        UploadImageRequestCallable callable = new UploadImageRequestCallable(longValue, productId, changedNewImage);
        // ImageLoadMapper receives the built request and performs the upload with the repository,
        // connection set and image.
        Single f = new SingleFromCallable(callable).flatMap(new ImageLoadMapper(repository, set, image));
        ImageResponseMapper mapper = new ImageResponseMapper(set, productId, changedNewImage);
        // The response is converted using the same connection set, product id and local changes
        // that built the request.
        Single p = f.map(mapper);
        Intrinsics.checkNotNullExpressionValue(p, "fromCallable {\n            UploadProductImageRequest(shopId, productId, changedImage)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) {\n                    val file = File(getPath(context, image.uri))\n\n                    uploadProductImage(\n                        request,\n                        MultipartBody.Part.createFormData(\n                            \"image\",\n                            file.name,\n                            file.asRequestBody(\"image/*\".toMediaType())\n                        )\n                    )\n                }\n            }\n            .map { response ->\n                response.body()!!.toProductEditImageWithRelations(\n                    set.first.id,\n                    productId,\n                    changedImage\n                )\n            }");
        // A last mapping step reshapes the image entity into the type the caller consumes.
        return p.map(ImageResultMapper.INSTANCE);
    }
}
