package unnamed;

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
        File file = new File(AppUtilsKt.getFilePathFromUri(this.storage.context, this.image.uri));
        UploadProductImageRequest req = this.request;
        Intrinsics.checkNotNullExpressionValue(req, "request");
        String fileName = file.getName();
        fsd.a companion = fsd.c;
        fsd mediaType = fsd.a.a("image/*");
        Intrinsics.checkParameterIsNotNull(file, "$this$asRequestBody");
        gsd.c part = ((gsd.c) null).b("image", fileName, new jsd(file, mediaType));
        Intrinsics.checkNotNullParameter(req, "request");
        Intrinsics.checkNotNullParameter(part, "part");
        return client.execute(ProductApi.class, new UploadProductImageCall(req, part));
    }

    public StoreImageUpload(ProductEditRepository storage, NewImage image, UploadProductImageRequest request) {
        super(1);
        this.storage = storage;
        this.image = image;
        this.request = request;
    }
}
