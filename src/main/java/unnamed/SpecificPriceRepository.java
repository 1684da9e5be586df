package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductSpecificPriceCombination;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPriceCombinationsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductSpecificPriceCombinationDto;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * A product's specific prices (product editing). Components builds it once (a kotlin Lazy); ProductSpecificPriceEditViewModel reads it from Components.specificPriceEditRepository.
 * The edit screen's queries are SpecificPriceEditLoader's sources (through databaseMediator); the
 * store calls and writes below are what its save and combinations steps call.
 */
public final class SpecificPriceRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public SpecificPriceRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Sends the edited price to the shop: create_product_specific_price when it has no id yet (the id the shop
     * gives it is put into the dto, which the database row is then written with), else save_product_specific_price.
     * Gives the shop's formatted reduction and its count of the product's specific prices.
     */
    public final Single<Pair<String, Integer>> sendSpecificPrice(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            ProductSpecificPriceSaveDto dto) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(dto, "dto");
        SaveProductSpecificPriceRequest request = new SaveProductSpecificPriceRequest(dto);
        if (dto.getSpecificPriceId() == null) {
            Single<Response<CreateProductSpecificPriceResponse>> call = restClientMediator.callStoreServer(set, request,
                    client -> client.createProductSpecificPrice(request));
            return call.map(response -> {
                CreateProductSpecificPriceResponse body = response.body();
                Intrinsics.checkNotNull(body);
                dto.setSpecificPriceId(body.getSpecificPriceId());
                return new Pair<>(body.getFormattedReduction(), body.getSpecificPricesCount());
            });
        }
        Single<Response<SaveProductSpecificPriceResponse>> call = Single.just(request).flatMap(new SearchRequestMapper(this, set));
        return call.map(response -> (Pair<String, Integer>) SaveSpecificPriceResponseMapper.INSTANCE.apply(response));
    }

    /**
     * Writes the saved price into the database (inserted, or the stored row patched with the dto's values) and,
     * with a count, the product's count of specific prices in the pricing settings of the shop (0: no shop).
     */
    public final Completable saveSpecificPrice(String connectionId, ProductSpecificPriceSaveDto dto, Integer count, Long shopId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(dto, "dto");
        return databaseMediator.modify(new SpecificPriceSaveAction(connectionId, dto, count, shopId));
    }

    /**
     * Loads the product's combinations from the shop (get_product_edit_specific_price_combinations) as rows of
     * DbProductSpecificPriceCombination for the shop (the view model stores them through SpecificPriceListMapper).
     */
    public final Single<List<DbProductSpecificPriceCombination>> loadCombinations(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        String connectionId = set.first.id;
        GetProductEditSpecificPriceCombinationsRequest request = new GetProductEditSpecificPriceCombinationsRequest(productId);
        Single<Response<GetProductSpecificPriceCombinationsResponse>> call = restClientMediator.callStoreServer(set, request,
                client -> client.getProductEditSpecificPriceCombinations(request));
        return call.map(response -> {
            GetProductSpecificPriceCombinationsResponse body = response.body();
            Intrinsics.checkNotNull(body);
            List<DbProductSpecificPriceCombination> rows = new ArrayList<>();
            for (ProductSpecificPriceCombinationDto combination : body.getCombinations()) {
                rows.add(new DbProductSpecificPriceCombination(connectionId, productId, combination.getCombinationId(), shopId,
                        combination.getName(), 0L, 32));
            }
            return rows;
        });
    }
}
