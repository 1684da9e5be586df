/*
 * Base for writing Jackson type ids. Subclasses supply the inclusion style, the property name and
 * the prefix/suffix writers. writeTypePrefix turns the inclusion style into a WritableTypeId for a
 * value and its JSON shape, and the prefix and suffix writers take that object.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

public abstract class TypeIdSerializer2
{

    public abstract JsonTypeInfo.As getTypeInclusion();

    public abstract String getPropertyName();

    public abstract TypeIdSerializer2 forProperty(PropertyInfo prop);

    public abstract WritableTypeId writePrefix(JsonGenerator g,
            WritableTypeId typeIdDef);

    public abstract WritableTypeId writeSuffix(JsonGenerator g,
            WritableTypeId typeIdDef);

    /**
     * Only the property-based styles record a property name, taken from getPropertyName. The
     * wrapper styles leave asProperty unset.
     */
    public WritableTypeId writeTypePrefix(Object value, JsonToken valueShape) {
        WritableTypeId typeIdDef = new WritableTypeId(value, valueShape);
        // Cases use the ordinals of Jackson's JsonTypeInfo.As, in declaration order: 0 PROPERTY, 1
        // WRAPPER_OBJECT, 2 WRAPPER_ARRAY, 3 EXTERNAL_PROPERTY, 4 EXISTING_PROPERTY. Reordering
        // that enum would remap these cases.
        switch (getTypeInclusion().ordinal()) {
        case 0:
            typeIdDef.include = WritableTypeId.Inclusion.METADATA_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        // EXISTING_PROPERTY maps to PAYLOAD_PROPERTY, so the id is read from a property the value
        // itself writes.
        case 4:
            typeIdDef.include = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        // EXTERNAL_PROPERTY maps to PARENT_PROPERTY, so the id is written in the enclosing object
        // beside the value.
        case 3:
            typeIdDef.include = WritableTypeId.Inclusion.PARENT_PROPERTY;
            typeIdDef.asProperty = getPropertyName();
            break;
        case 2:
            typeIdDef.include = WritableTypeId.Inclusion.WRAPPER_ARRAY;
            break;
        case 1:
            typeIdDef.include = WritableTypeId.Inclusion.WRAPPER_OBJECT;
            break;
        default:
            TextParser.throwInternalError();
            // If throwInternalError returns, throwing null raises a NullPointerException, so no
            // unset definition is ever returned.
            throw null;
        }
        return typeIdDef;
    }
}
