/*
 * Turns a Retrofit response for product attributes into a list of ProductAttributeItem.Group, each
 * holding its own list of ProductAttributeItem.Attribute. The body's groups and each group's
 * attributes are copied in their iteration order, one item per DTO, so the output has the same
 * nesting and sizes as the response.
 */
package unnamed;

import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.products.responses.GetAttributesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.AttributeDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.AttributesGroupDto;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeGroupsMapper implements ThrowingFunction {
    public static final AttributeGroupsMapper INSTANCE = new AttributeGroupsMapper();

    @Override
    public final Object apply(Object response) {
        // A null response, or a response whose body() is null, such as an error response, throws
        // here before any mapping starts.
        Intrinsics.checkNotNullParameter((Response) response, "response");
        Object t = ((Response) response).body();
        Intrinsics.checkNotNull(t);
        Intrinsics.checkNotNullParameter((GetAttributesResponse) t, "<this>");
        Iterable attributeGroups = ((GetAttributesResponse) t).getAttributeGroups();
        // Capacity is the group count when the source is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributeGroups, 10));
        Iterator it = ((Iterable) attributeGroups).iterator();
        while (it.hasNext()) {
            AttributesGroupDto attributesGroupDto = (AttributesGroupDto) it.next();
            long attributeGroupId = attributesGroupDto.getAttributeGroupId();
            String name = attributesGroupDto.getName();
            String type = attributesGroupDto.getType();
            Iterable attributes = attributesGroupDto.getAttributes();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributes, 10));
            Iterator it2 = ((Iterable) attributes).iterator();
            while (it2.hasNext()) {
                AttributeDto attributeDto = (AttributeDto) it2.next();
                // The last argument is false for every attribute built here, whatever the DTO
                // holds.
                arrayList2.add(new ProductAttributeItem.Attribute(attributeDto.getAttributeId(), attributeDto.getName(),
                        attributeDto.getColor(), attributeDto.getTextureUrl(), false));
            }
            // Each group also gets false as its last argument, with its attribute list fully
            // filled before it is added.
            arrayList.add(new ProductAttributeItem.Group(attributeGroupId, name, type, arrayList2, false));
        }
        return arrayList;
    }
}
