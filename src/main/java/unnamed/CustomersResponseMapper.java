/*
 * Shared, stateless mapper that pulls the customer list out of a Retrofit response whose body is a
 * SearchCustomersResponse.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.specificPrice.SearchCustomersResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersResponseMapper implements ThrowingFunction {
    public static final CustomersResponseMapper INSTANCE = new CustomersResponseMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        // Retrofit returns a null body for unsuccessful HTTP responses. In that case the
        // checkNotNull below throws instead of yielding an empty list.
        SearchCustomersResponse b = (SearchCustomersResponse) responseWrapper.body();
        Intrinsics.checkNotNull(b);
        return b.getCustomers();
    }
}
