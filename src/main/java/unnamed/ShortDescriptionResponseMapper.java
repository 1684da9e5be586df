/*
 * Reads the store response body and builds one short description row for each language entry. Each
 * row is keyed by the connection id, the entry's shop and language, and the product id given to
 * the constructor. Rows keep the response order, so two shops with three languages each give six
 * rows, and an empty list gives no rows.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDescriptionEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductDescriptionToLanguageDto;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns the store's answer with the product's short descriptions (one entry per shop and language) into
 * DbProductShortDescriptionToLanguage rows of the selected connection (ProductDescriptionLoader's response step).
 */
public final class ShortDescriptionResponseMapper implements Function<Response<GetProductDescriptionEditResponse>, List<DbProductShortDescriptionToLanguage>> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    /**
     * The product id comes from the caller, not from the response.
     */
    public final long productId;

    public ShortDescriptionResponseMapper(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId) {
        this.set = set;
        this.productId = productId;
    }

    @Override
    public List<DbProductShortDescriptionToLanguage> apply(Response<GetProductDescriptionEditResponse> response) {
        GetProductDescriptionEditResponse body = response.body();
        // A response with no body throws here and fails the stream instead of yielding an empty
        // list.
        Intrinsics.checkNotNull(body);
        // Only the connection part of the set is used, for its id.
        String connectionId = set.first.id;
        List<DbProductShortDescriptionToLanguage> rows = new ArrayList<>();
        for (ProductDescriptionToLanguageDto dto : body.getLanguages()) {
            rows.add(new DbProductShortDescriptionToLanguage(connectionId, dto.getShopId(), dto.getLanguageId(), productId, dto.getDescription(), 0L, 32));
        }
        return rows;
    }
}
