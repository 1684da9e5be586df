/*
 * Holds one ProductDescriptionEditRequest. When invoked with a StoreApiClient, it null-checks the
 * client under the name $this$callStoreServer and checks the request too. It then returns
 * getProductEditDescription's result for that request unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the store client and calls ProductApi with the captured description edit request.
 */
public final class ProductDescriptionEditCall extends Lambda implements Function1 {
    public final ProductDescriptionEditRequest request;

    @Override
    public Object invoke(Object o) {
        StoreApiClient client = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        ProductDescriptionEditRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return client.getProductEditDescription(request);
    }

    public ProductDescriptionEditCall(ProductDescriptionEditRequest request) {
        // 1 is the arity passed to Lambda: the function takes one argument.
        super(1);
        this.request = request;
    }
}
