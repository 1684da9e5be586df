package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.util.Objects;

public final class ProductAttachedFileUploadFunction implements ThrowingFunction {

    public final ProductAttachedFileEditViewModel viewModel;

    public ProductAttachedFileUploadFunction(ProductAttachedFileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        ProductAttachedFileEditViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) input;
        tpc.e(viewModel, "");
        tpc.e(connectionSet, "set");
        AttachedFileRepository repository = viewModel.repository;
        ProductAttachedFileDto2 dto = viewModel.pendingUpload;
        if (dto == null) {
            tpc.l("");
            throw null;
        } else {
            FileInfo fileInfo = viewModel.currentFile;
            tpc.c(fileInfo);
            Objects.requireNonNull(repository);
            tpc.e(connectionSet, "connectionSet");
            tpc.e(dto, "");
            tpc.e(fileInfo, "fileInfo");
            UploadRequestCallable requestCallable = new UploadRequestCallable(dto);
            SingleChain upload = new CallableSingle2<>(requestCallable)
                    .flatMap(new UploadFileFunction(repository, connectionSet, fileInfo))
                    .map(UploadResponseMapper.INSTANCE);
            tpc.d(upload, "fromCallable {\n            UploadProductAttachedFileRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    val file = File(getPath(context, fileInfo.uri))\n\n                    uploadProductAttachedFile(\n                        request,\n                        MultipartBody.Part.createFormData(\n                            \"file\",\n                            file.name,\n                            file.asRequestBody()\n                        )\n                    )\n                }\n            }\n            .map { response ->\n                response.body()!!.let { it.fileId to it.mime }\n            }");
            return upload.map(new ConnectionSetResultMapper(connectionSet));
        }
    }

}
