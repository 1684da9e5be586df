package unnamed;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreImageUpload extends Lambda implements Function1 {
    public final ProductEditRepository storage;
    public final NewImage image;
    public final UploadProductImageRequest request;

    @Override
    public Object invoke(Object obj) {
        StoreApiClient client = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        // RequestBody.create does not read the file here; OkHttp reads it when the body is
        // written, so the path must still exist when the request is sent.
        File file = new File(AppUtilsKt.getFilePathFromUri(this.storage.context, this.image.uri));
        UploadProductImageRequest req = this.request;
        Intrinsics.checkNotNullExpressionValue(req, "request");
        String fileName = file.getName();
        MediaType mediaType = MediaType.parse("image/*");
        Intrinsics.checkParameterIsNotNull(file, "$this$asRequestBody");
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(mediaType, file));
        Intrinsics.checkNotNullParameter(req, "request");
        Intrinsics.checkNotNullParameter(part, "part");
        return client.uploadProductImage(req, part);
    }

    public StoreImageUpload(ProductEditRepository storage, NewImage image, UploadProductImageRequest request) {
        // Arity 1: invoke takes only the client.
        super(1);
        this.storage = storage;
        this.image = image;
        this.request = request;
    }
}
