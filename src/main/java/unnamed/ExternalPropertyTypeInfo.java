/*
 * Describes type-id handling where the type id is written as a separate property beside the value,
 * under the stored property name, and hands out per-property instances that share the same
 * resolver.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class ExternalPropertyTypeInfo
        extends TypeSerializerBase {
    public final String typePropertyName;

    public ExternalPropertyTypeInfo(TypeIdResolver tir, PropertyInfo prop, String propertyName) {
        super(tir, prop);
        this.typePropertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return this.typePropertyName;
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }

    @Override
    public TypeIdSerializer2 forProperty(PropertyInfo prop) {
        // Reuses this instance when the given property is the same object as baseType; otherwise
        // builds a copy bound to the new property.
        return this.baseType == prop ? this :
                new ExternalPropertyTypeInfo(this.typeIdResolver, prop, this.typePropertyName);
    }
}
