/*
 * Maps a Retrofit response for one product's customization fields into database entities. The
 * entities are tied to the captured set's connection and the captured product id. The connection
 * id comes from the set's first element. For each field DTO the mapper builds one pair: the field
 * entity and its list of per-language label entities. The returned pair holds the server-reported
 * field count and that list.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductCustomizationFieldsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductCustomizationFieldToLanguageDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductCustomizationFieldsDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomizationFieldsResponseMapper implements ThrowingFunction {
        public final ConnectionSet set;
        public final long productId;

        @Override
        public final Object apply(Object obj) {
                // ConnectionSet is assigned to a ComponentResult variable, so `first` here is that
                // pair's first component, which is cast to DbConnection below.
                ComponentResult set = this.set;
                long productId = this.productId;
                Response responseWrapper = (Response) obj;
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(responseWrapper, "response");
                GetProductCustomizationFieldsResponse it = (GetProductCustomizationFieldsResponse) responseWrapper.body();
                // A null body makes checkNotNull throw, so an empty successful response fails the
                // mapping instead of producing empty results.
                Intrinsics.checkNotNull(it);
                String connectionId = ((DbConnection) set.first).id;
                Intrinsics.checkNotNullParameter(it, "<this>");
                Intrinsics.checkNotNullParameter(connectionId, "connectionId");
                // The count is passed through exactly as the server sent it and is never compared
                // with the list size.
                Integer count = it.getCustomizationFieldsCount();
                Iterable list = it.getCustomizationFields();
                // collectionSizeOrDefault presizes the list to the source size when it is a
                // Collection, and to 10 otherwise.
                ArrayList customizationFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ProductCustomizationFieldsDto dto : (Iterable<ProductCustomizationFieldsDto>) list) {
                        DbProductCustomizationField field = new DbProductCustomizationField(connectionId, productId,
                                dto.getCustomizationFieldId(), dto.isRequired(), dto.getType(), 0L, 32);
                        Iterable languages = dto.getLanguages();
                        ArrayList dbLanguages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                        for (ProductCustomizationFieldToLanguageDto value : (Iterable<ProductCustomizationFieldToLanguageDto>) languages) {
                                // Each label repeats the parent DTO's customization field id,
                                // which links it to the field entity built above. Shop id,
                                // language id and label come from the label DTO itself.
                                dbLanguages.add(new DbProductCustomizationFieldToLanguage(connectionId, value.getShopId(),
                                        value.getLanguageId(), dto.getCustomizationFieldId(), value.getLabel(), 0L));
                        }
                        customizationFields.add(new ComponentResult(field, dbLanguages));
                }
                // For example, 2 field DTOs with 3 languages each yield a list of 2 pairs, each
                // holding one field entity and 3 label entities.
                return new ComponentResult<>(count, customizationFields);
        }

        public CustomizationFieldsResponseMapper(ConnectionSet set, long productId) {
                this.set = set;
                this.productId = productId;
        }
}
