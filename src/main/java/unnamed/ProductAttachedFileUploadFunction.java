/*
 * Rx function that turns a ConnectionSet into a Single upload for the edit view model's pending
 * attached file. It reads the repository, the pending upload DTO and the current file from the
 * view model. It then builds a request from the DTO inside a callable, flat-maps that into the
 * repository's file upload for this connection and file, and maps the response with
 * UploadResponseMapper. Finally, it pairs the result with the connection set. Nothing runs until
 * the returned Single is subscribed.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductAttachedFileUploadFunction implements ThrowingFunction {

    public final ProductAttachedFileEditViewModel viewModel;

    public ProductAttachedFileUploadFunction(ProductAttachedFileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        ProductAttachedFileEditViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) input;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        DocumentFileSource repository = viewModel.repository;
        ProductAttachedFileUploadDto dto = viewModel.pendingUpload;
        // pendingUpload must be set before this runs. If it is null, the call throws an
        // uninitialized-property exception instead of building an upload.
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        } else {
            FileInfo fileInfo = viewModel.currentFile;
            // currentFile must also be non-null, or checkNotNull throws.
            Intrinsics.checkNotNull(fileInfo);
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
            Intrinsics.checkNotNullParameter(dto, "");
            Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
            // SingleFromCallable runs the callable only on subscription, and any exception it
            // throws becomes the Single's error signal.
            UploadRequestCallable requestCallable = new UploadRequestCallable(dto);
            io.reactivex.Single upload = new SingleFromCallable<>(requestCallable)
                    .flatMap(new UploadFileFunction(repository, connectionSet, fileInfo))
                    .map(UploadResponseMapper.instance);
            // Asserts that the assembled chain is non-null; the long string is only the failure
            // message.
            Intrinsics.checkNotNullExpressionValue(upload, "fromCallable {\n            UploadProductAttachedFileRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    val file = File(getPath(context, fileInfo.uri))\n\n                    uploadProductAttachedFile(\n                        request,\n                        MultipartBody.Part.createFormData(\n                            \"file\",\n                            file.name,\n                            file.asRequestBody()\n                        )\n                    )\n                }\n            }\n            .map { response ->\n                response.body()!!.let { it.fileId to it.mime }\n            }");
            // Each mapped upload result is combined with the same connectionSet, so downstream
            // steps receive both together.
            return upload.map(new ConnectionPairMapper(connectionSet));
        }
    }

}
