/*
 * Jackson type serializer that writes the type id as a named property of the object, using the
 * name passed at construction.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

public class PropertyTypeSerializer extends ArrayWrapperTypeSerializer
{
    public final String typePropertyName;

    public PropertyTypeSerializer(final TypeIdLookup typeIdResolver, final PropertyInfo propertyInfo, final String typePropertyName) {
        super(typeIdResolver, propertyInfo);
        this.typePropertyName = typePropertyName;
    }
    
    @Override
    public String getPropertyName() {
        return this.typePropertyName;
    }
    
    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.PROPERTY;
    }
    
    /**
     * The same instance is returned only when the property is identical by reference. Otherwise a
     * new serializer is made that shares the resolver and the type property name.
     */
    @Override
    public PropertyTypeSerializer forProperty(final PropertyInfo propertyInfo) {
        if (this.property == propertyInfo) {
            return this;
        }
        return new PropertyTypeSerializer(this.idResolver, propertyInfo, this.typePropertyName);
    }
}
