package unnamed;

import java.io.File;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The shop call of an attached file upload: the request (part "data") and the file's bytes (part "file").
 * The file is the local copy when one was made (FileInfo.file), else the path the picked Uri resolves to.
 */
public final class UploadResultCallback implements Function1<StoreApiClient, Single> {
    public final DocumentFileSource owner;
    public final FileInfo fileInfo;
    public final UploadProductAttachedFileRequest request;

    public UploadResultCallback(DocumentFileSource owner, FileInfo fileInfo, UploadProductAttachedFileRequest request) {
        this.owner = owner;
        this.fileInfo = fileInfo;
        this.request = request;
    }

    @Override
    public Single invoke(StoreApiClient client) {
        File file = fileInfo.file != null ? fileInfo.file : new File(AppUtilsKt.getFilePathFromUri(owner.context, fileInfo.uri));
        return client.uploadProductAttachedFile(request,
                MultipartBody.Part.createFormData("file", fileInfo.name, RequestBody.create(null, file)));
    }
}
