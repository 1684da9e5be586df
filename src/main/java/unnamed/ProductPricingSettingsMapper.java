/*
 * Turns a store response holding product pricing settings into database rows, one
 * DbProductPricingSettingsToShop for each shop entry. Every row is tagged with the connection id
 * from the set's first element and with the product id. Rows keep the order in which the response
 * lists its shops.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductPricingSettingsToShopDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ProductPricingSettingsMapper implements ThrowingFunction {

    public final ConnectionSet set;
    public final Long productId;
    public final long shopId;

    @Override
    public final Object apply(Object p0) {
        ConnectionSet $set = this.set;
        Long product_id = this.productId;
        Response response = (Response) p0;
        Intrinsics.checkNotNullParameter($set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        Object o = response.body();
        // Throws if the response has no body, so an empty reply fails the step instead of yielding
        // an empty list.
        Intrinsics.checkNotNull(o);
        String s = ((DbConnection) $set.first).id;
        // A null product id is stored as 0. For example, productId null gives product 0 on every
        // row, and productId 42 gives 42.
        long i = product_id == null ? 0L : product_id.longValue();
        Intrinsics.checkNotNullParameter((GetProductPricingSettingsResponse) o, "<this>");
        Intrinsics.checkNotNullParameter(s, "connectionId");
        Iterable iterable = ((GetProductPricingSettingsResponse) o).getShops();
        // Sized to the shop count when the iterable is a Collection, otherwise to 10.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ProductPricingSettingsToShopDto productPricingSettingsToShopDto = (ProductPricingSettingsToShopDto) iterator.next();
            // Copies each DTO field straight into the row. The connection id and product id are
            // the same for every row, while the shop id comes from the entry.
            collection.add(
                    new DbProductPricingSettingsToShop(
                            s, productPricingSettingsToShopDto.getShopId(), i,
                            productPricingSettingsToShopDto.getPrice(),
                            productPricingSettingsToShopDto.getTaxRulesGroupId(),
                            productPricingSettingsToShopDto.getOnSale(),
                            productPricingSettingsToShopDto.getPricePerUnit(),
                            productPricingSettingsToShopDto.getUnity(),
                            productPricingSettingsToShopDto.getWholesalePrice(),
                            productPricingSettingsToShopDto.getSpecificPricesCount(),
                            productPricingSettingsToShopDto.getPriority1(),
                            productPricingSettingsToShopDto.getPriority2(),
                            productPricingSettingsToShopDto.getPriority3(),
                            productPricingSettingsToShopDto.getPriority4(),
                            0L
                    )
            );
        }
        // The list is empty when the response lists no shops.
        return ((List) collection);
    }

    public ProductPricingSettingsMapper(ConnectionSet set, Long productId, long shopId) {
        this.set = set;
        this.productId = productId;
        this.shopId = shopId;
    }

}
