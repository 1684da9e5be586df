package unnamed;

import java.io.File;

public final class StoreImageUpload extends upc implements yoc {
    public final ProductEditRepository storage;
    public final NewImage image;
    public final UploadProductImageRequest request;

    @Override
    public Object d(Object obj) {
        StoreApiClient client = (StoreApiClient) obj;
        tpc.e(client, "$this$callStoreServer");
        File file = new File(AppUtilsKt.getFilePathFromUri(this.storage.context, this.image.uri));
        UploadProductImageRequest req = this.request;
        tpc.d(req, "request");
        String fileName = file.getName();
        fsd.a companion = fsd.c;
        fsd mediaType = fsd.a.a("image/*");
        tpc.f(file, "$this$asRequestBody");
        gsd.c part = ((gsd.c) null).b("image", fileName, new jsd(file, mediaType));
        tpc.e(req, "request");
        tpc.e(part, "part");
        return client.execute(ProductApi.class, new UploadProductImageCall(req, part));
    }

    public StoreImageUpload(ProductEditRepository storage, NewImage image, UploadProductImageRequest request) {
        super(1);
        this.storage = storage;
        this.image = image;
        this.request = request;
    }
}
