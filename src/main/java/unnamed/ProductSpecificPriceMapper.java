/*
 * Converts a successful specific-prices response for one product into a ComponentResult holding
 * the reported count and a list of DbProductSpecificPrice rows. Each DTO becomes one row stamped
 * with the connection id from the set's first element and with the product id and shop id given at
 * construction. The reduction type is parsed through
 * ProductSpecificPriceReductionType.Companion.fromValue. An empty price list gives an empty row
 * list with the count unchanged.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPricesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductSpecificPriceDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ProductSpecificPriceMapper implements ThrowingFunction {
    public final ConnectionSet set;
    public final Long shopId;
    public final long productId;

    public ProductSpecificPriceMapper(ConnectionSet connectionSet, Long l, long j) {
        this.set = connectionSet;
        this.shopId = l;
        this.productId = j;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.set;
        Long l = this.shopId;
        long j = this.productId;
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        GetProductSpecificPricesResponse getProductSpecificPricesResponse = (GetProductSpecificPricesResponse) responseWrapper.body();
        // Retrofit's body() is null for an unsuccessful response, so such a response throws
        // NullPointerException here instead of producing an empty result.
        Intrinsics.checkNotNull(getProductSpecificPricesResponse);
        String str = ((DbConnection) connectionSet.first).id;
        long j2 = 0;
        // A missing shop id is stored as 0, so a null shopId and productId 5 give rows with shop 0
        // and product 5.
        if (l == null) {
            l = 0L;
        }
        long longValue = l.longValue();
        Intrinsics.checkNotNullParameter(getProductSpecificPricesResponse, "<this>");
        Intrinsics.checkNotNullParameter(str, "connectionId");
        Integer specificPricesCount = getProductSpecificPricesResponse.getSpecificPricesCount();
        Iterable<ProductSpecificPriceDto> specificPrices = getProductSpecificPricesResponse.getSpecificPrices();
        // The capacity is the list's size when it is a Collection, otherwise 10; it only sizes the
        // buffer.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(specificPrices, 10));
        for (ProductSpecificPriceDto productSpecificPriceDto : specificPrices) {
            arrayList.add(new DbProductSpecificPrice(str, j, productSpecificPriceDto.getSpecificPriceId(), longValue, productSpecificPriceDto.getCurrencyId(), productSpecificPriceDto.getCountryId(), productSpecificPriceDto.getGroupId(), productSpecificPriceDto.getCustomerId(), productSpecificPriceDto.getCustomerFirstName(), productSpecificPriceDto.getCustomerLastName(), productSpecificPriceDto.getCustomerEmail(), productSpecificPriceDto.getCombinationId(), productSpecificPriceDto.getPrice(), productSpecificPriceDto.getFromQuantity(), productSpecificPriceDto.getReduction(), productSpecificPriceDto.getFormattedReduction(), productSpecificPriceDto.getTaxIncluded(), ProductSpecificPriceReductionType.Companion.fromValue(productSpecificPriceDto.getReductionType()), productSpecificPriceDto.getAvailableFrom(), productSpecificPriceDto.getAvailableTo(), j2, 1048576));
        }
        // The count is passed on as the server reported it, not taken from the list size, so the
        // two may differ.
        return new ComponentResult(specificPricesCount, (List) arrayList);
    }
}
