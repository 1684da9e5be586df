/*
 * Stateless mapper, shared through INSTANCE, that pulls the combinations count out of the delete
 * response body.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductCombinationResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Reads the product's combinations count that the store sends back after a combination is deleted.
 */
public final class DeletedCombinationsCountMapper implements Function<Response<DeleteProductCombinationResponse>, Integer> {
    public static final DeletedCombinationsCountMapper INSTANCE = new DeletedCombinationsCountMapper();

    @Override
    public Integer apply(Response<DeleteProductCombinationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        DeleteProductCombinationResponse body = response.body();
        // A response without a body, such as Retrofit gives for an unsuccessful HTTP status,
        // throws a NullPointerException here, which fails the stream instead of yielding a count.
        Intrinsics.checkNotNull(body);
        return body.getCombinationsCount();
    }
}
