/*
 * Type serializer that reports WRAPPER_OBJECT inclusion. forProperty returns this when the
 * property is the same object as baseType, and otherwise builds a new serializer bound to that
 * property.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class WrapperObjectTypeSerializer extends TypeSerializerBase {
    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_OBJECT;
    }
    public WrapperObjectTypeSerializer(TypeIdResolver idRes, PropertyInfo property) {
        super(idRes, property);
    }

    @Override
    public TypeIdSerializer2 forProperty(PropertyInfo prop)
    {
        if (baseType == prop) {
            return this;
        }
        return new WrapperObjectTypeSerializer(typeIdResolver, prop);
    }
}
