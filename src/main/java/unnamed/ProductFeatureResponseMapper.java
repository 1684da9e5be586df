/*
 * Turns the shop's product-features response into the triple that ProductFeatureInsertCallable
 * stores. Each feature in allFeatures becomes one DownloadRecord holding the feature, its language
 * rows, its shop rows, and its values, each value paired with its language rows. The
 * productFeatures list becomes the product's assignments, and the features count is passed on as
 * the third element. Every row carries the id of the DbConnection in the captured connection set,
 * and only the assignments carry productId.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;
import com.melvirix.databaseSchema.entities.DbFeatureToShop;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import com.melvirix.databaseSchema.entities.DbProductFeature;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductFeaturesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.FeatureDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.FeatureToLanguageDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.FeatureValueDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.FeatureValueToLanguageDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductFeatureDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ProductFeatureResponseMapper implements ThrowingFunction {
    public final ConnectionSet connectionSet;
    public final long productId;

    @Override
    public final Object apply(Object obj) {
        ComponentResult connectionSet = this.connectionSet;
        long productId = this.productId;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit gives a null body for an unsuccessful response, so checkNotNull throws there
        // and an error reply fails the mapping instead of yielding empty lists.
        GetProductFeaturesResponse it = (GetProductFeaturesResponse) response.body();
        Intrinsics.checkNotNull(it);
        String connectionId = ((DbConnection) connectionSet.first).id;
        Intrinsics.checkNotNullParameter(it, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        List<FeatureDto> allFeatures = it.getAllFeatures();
        // collectionSizeOrDefault only sizes the list: it gives the size of a Collection,
        // otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allFeatures, 10));
        for (FeatureDto featureDto : allFeatures) {
            DbFeature dbFeature = new DbFeature(connectionId, featureDto.getFeatureId(), featureDto.getPosition(), 0L, 8);
            List<FeatureToLanguageDto> languages = featureDto.getLanguages();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
            Iterator<FeatureToLanguageDto> it2 = languages.iterator();
            while (it2.hasNext()) {
                FeatureToLanguageDto featureToLanguageDto = it2.next();
                // Language rows take the feature id from the enclosing feature, since the language
                // DTO supplies only the language id and name.
                arrayList2.add(new DbFeatureToLanguage(connectionId, featureDto.getFeatureId(), featureToLanguageDto.getLanguageId(), featureToLanguageDto.getName(), 0L, 16));
            }
            List<Long> shops = featureDto.getShops();
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shops, 10));
            Iterator<Long> it3 = shops.iterator();
            while (it3.hasNext()) {
                // Each shop id becomes one shop row, so a feature listed for three shops yields
                // three DbFeatureToShop rows.
                arrayList4.add(new DbFeatureToShop(connectionId, featureDto.getFeatureId(), ((Number) it3.next()).longValue(), 0L, 8));
            }
            List<FeatureValueDto> featureValues = featureDto.getFeatureValues();
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(featureValues, 10));
            for (FeatureValueDto featureValueDto : featureValues) {
                // A value row keeps both the owning feature id and its own value id, plus the
                // custom flag as sent.
                DbFeatureValue dbFeatureValue = new DbFeatureValue(connectionId, featureDto.getFeatureId(), featureValueDto.getFeatureValueId(), featureValueDto.getCustom(), 0L, 16);
                List<FeatureValueToLanguageDto> languages2 = featureValueDto.getLanguages();
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages2, 10));
                Iterator<FeatureValueToLanguageDto> it4 = languages2.iterator();
                while (it4.hasNext()) {
                    FeatureValueToLanguageDto featureValueToLanguageDto = it4.next();
                    // Value language rows are keyed by the value id alone, without the feature id.
                    arrayList6.add(new DbFeatureValueToLanguage(connectionId, featureValueDto.getFeatureValueId(), featureValueToLanguageDto.getLanguageId(), featureValueToLanguageDto.getValue(), 0L, 16));
                }
                arrayList5.add(new ComponentResult(dbFeatureValue, arrayList6));
            }
            // The four parts keep the order of the DownloadRecord type in
            // ProductFeatureInsertCallable's data field, which writes them in that order.
            arrayList.add(new DownloadRecord(dbFeature, arrayList2, arrayList4, arrayList5));
        }
        List<ProductFeatureDto> productFeatures = it.getProductFeatures();
        ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(productFeatures, 10));
        Iterator<ProductFeatureDto> it5 = productFeatures.iterator();
        while (it5.hasNext()) {
            ProductFeatureDto productFeatureDto = it5.next();
            // Assignments come only from productFeatures, so a feature present in allFeatures but
            // not named here is stored without being assigned to the product.
            arrayList7.add(new DbProductFeature(connectionId, productId, productFeatureDto.getFeatureId(), productFeatureDto.getFeatureValueId(), false, 0L, 32));
        }
        // The count is passed through as the response gives it; ProductFeatureInsertCallable reads
        // a null third element as 0.
        return new ConnectionSet<>(arrayList, arrayList7, it.getProductFeaturesCount());
    }

    /**
     * The connection set supplies the connection id when apply runs, and productId is used only
     * for the assignment rows.
     */
    public ProductFeatureResponseMapper(ConnectionSet connectionSet, long productId) {
        this.connectionSet = connectionSet;
        this.productId = productId;
    }
}
