/*
 * A Kotlin lambda of arity one, invoked with a StoreApiClient as its receiver. It passes the
 * request captured at construction to the categories-to-assign endpoint and returns that call's
 * result unchanged. A null client throws before the call is made.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The shop call of ProductCategoriesRepository.loadCategories: the shop's categories a product can
 * be assigned to.
 */
public final class CategoriesToAssignCall extends Lambda implements Function1 {
    public final GetProductCategoriesToAssignRequest request;

    public CategoriesToAssignCall(GetProductCategoriesToAssignRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object receiver) {
        StoreApiClient client = (StoreApiClient) receiver;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getProductEditCategoriesToAssign(request);
    }
}
