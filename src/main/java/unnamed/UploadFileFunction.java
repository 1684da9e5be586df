/*
 * Turns an upload request into a REST call through the owner's client mediator with token retry.
 * It passes along a result callback built from the owner, the file info and the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UploadFileFunction implements ThrowingFunction
{
    public final DocumentFileSource owner;
    public final ConnectionSet connectionSet;
    public final FileInfo fileInfo;

    public UploadFileFunction(DocumentFileSource owner, ConnectionSet connectionSet, FileInfo fileInfo)
    {
        this.owner = owner;
        this.connectionSet = connectionSet;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object apply(Object p1)
    {
        DocumentFileSource owner = this.owner;
        ConnectionSet connectionSet = this.connectionSet;
        FileInfo fileInfo = this.fileInfo;
        // A non-UploadProductAttachedFileRequest input fails here with ClassCastException, before
        // the null checks run.
        UploadProductAttachedFileRequest request = (UploadProductAttachedFileRequest)p1;
        // Captured values and the argument are null-checked first, so no call is made if any is
        // null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
        Intrinsics.checkNotNullParameter(request, "request");
        // Whatever execute returns is handed back unchanged as the function's result.
        return RestCallWithTokenRetry.execute(owner.restClientMediator, connectionSet, request, null, null,
                new UploadResultCallback(owner, fileInfo, request), 12);
    }
}
