/*
 * Maps each UpdateAssignedProductCategoriesRequest to a REST call made through the repository's
 * restCaller for the connection set fixed at construction. The request is also wrapped in an
 * UpdateAssignedCategoriesCall, and whatever callWithTokenRetry$default returns becomes the mapped
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRequestMapper9 implements ThrowingFunction {
    public final ConnectionSet connectionSet;
    public final CategoriesRepository repository;

    public ConnectionRequestMapper9(CategoriesRepository categoriesRepository, ConnectionSet connectionSet) {
        this.repository = categoriesRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        CategoriesRepository categoriesRepository = this.repository;
        ConnectionSet connectionSet = this.connectionSet;
        // Input that is not an UpdateAssignedProductCategoriesRequest fails this cast with
        // ClassCastException; null passes the cast and then fails the check below.
        UpdateAssignedProductCategoriesRequest updateAssignedProductCategoriesRequest = (UpdateAssignedProductCategoriesRequest) obj;
        Intrinsics.checkNotNullParameter(categoriesRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(updateAssignedProductCategoriesRequest, "request");
        return RestCallWithTokenRetry.callWithTokenRetry$default(categoriesRepository.restCaller, connectionSet, updateAssignedProductCategoriesRequest, null, null, new UpdateAssignedCategoriesCall(updateAssignedProductCategoriesRequest), 12);
    }
}
