/*
 * Maps a combinations page response into database-ready triples plus the reported count, the shape
 * that CombinationsPageSaveCallable and CombinationsReplaceCallable store. The connection id comes
 * from the connection in the set, and the product id comes from the field.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditCombinationDto;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns a combinations page into (combination, its images, its shop rows) for each combination,
 * paired with the count the store reports; rows are keyed by the set's connection id and the
 * product id.
 */
public final class CombinationsResponseMapper implements ThrowingFunction<Response<GetProductCombinationsResponse>,
        ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer>> {
    public final ConnectionSet set;
    public final long productId;

    public CombinationsResponseMapper(ConnectionSet set, long productId) {
        this.set = set;
        this.productId = productId;
    }

    @Override
    public ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> apply(
            Response<GetProductCombinationsResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        GetProductCombinationsResponse body = response.body();
        // A missing body, as Retrofit gives for a non-2xx response, throws here instead of
        // producing an empty page.
        Intrinsics.checkNotNull(body);
        // set is a raw type, so its first element is cast to DbConnection, and any other type
        // there throws ClassCastException.
        String connectionId = ((DbConnection) set.first).id;
        List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>> combinations = new ArrayList<>();
        // The DTO order is kept. An empty list gives an empty page, and the count is still passed
        // along exactly as the body gives it.
        for (ProductEditCombinationDto dto : body.getCombinations()) {
            combinations.add(AppUtilsKt.toDbProductCombination(dto, connectionId, productId));
        }
        return new ComponentResult<>(combinations, body.getCombinationsCount());
    }
}
