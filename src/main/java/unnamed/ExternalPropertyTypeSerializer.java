/*
 * Differs from PropertyTypeHandler only in the inclusion style it reports, EXTERNAL_PROPERTY;
 * every type-id setting passes straight to the superclass.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;

/**
 * Type handler whose type id is carried in an external property.
 */
public class ExternalPropertyTypeSerializer extends PropertyTypeHandler {
    public ExternalPropertyTypeSerializer(JavaType bT, TypeIdResolver idRes, String typePropertyName, boolean typeIdVisible, JavaType defaultImpl)
    {
        super(bT, idRes, typePropertyName, typeIdVisible, defaultImpl);
    }

    public ExternalPropertyTypeSerializer(ExternalPropertyTypeSerializer src,
                                          PropertyInfo property) {
        super(src, property);
    }

    @Override
    public TypeHandler withSerializer(PropertyInfo property) {
        // Returns this when given the same property object, so repeated binding allocates nothing;
        // otherwise it copies this handler bound to the new property.
        return (property == currentProperty) ? this : new ExternalPropertyTypeSerializer(this, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }
}
