/*
 * Turns a network response that holds a shop's assigned product categories into the app's
 * assigned-category values. Each result is tagged with the connection's id and with a start and
 * end time fixed when this function is built. Because it is a one-argument apply function, it can
 * be used as a mapping step over responses.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesMapper implements ThrowingFunction {
    public final ConnectionSet connectionSet;
    public final long startTime;
    public final long endTime;

    public CategoriesMapper(ConnectionSet connectionSet, long startTime, long endTime) {
        this.connectionSet = connectionSet;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.connectionSet;
        long startTime = this.startTime;
        long endTime = this.endTime;
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        Intrinsics.checkParameterIsNotNull(connectionSet, "$connectionSet");
        Intrinsics.checkParameterIsNotNull(responseWrapper, "response");
        // Casts the body and checks it is not null, so a response with a null body throws here and
        // never reaches toAssignedCategories.
        GetAssignedProductCategoriesResponse body = (GetAssignedProductCategoriesResponse) responseWrapper.body;
        Intrinsics.checkNotNull(body);
        return AppUtilsKt.toAssignedCategories(body, ((DbConnection) connectionSet.connection).id, startTime, endTime);
    }
}
