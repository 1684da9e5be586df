/*
 * Collects the parts of a bean serializer and turns them into a BeanSerializer in build. Those
 * parts are the properties, optional filtered properties, an any-getter and object-id handling.
 * Callers fill the public fields first. Build then copies the property list to an array, applies
 * the config's access-override settings to each accessed member, and checks that the two property
 * arrays line up.
 */
package unnamed;

import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Collections;
import java.util.List;

public class BeanSerializerBuilder {
    public static final SerializableProperty[] EMPTY_PROPERTIES = new SerializableProperty[0];
    public MapperSerializationConfig config;
    public SerializableProperty[] filteredProperties;
    public AnyGetterWriter anyGetter;
    public Object filterId;
    public ObjectIdWriter objectIdWriter;
    public ObjectIdInfo objectIdInfo;
    public List<SerializableProperty> properties = Collections.emptyList();
    public final BeanAnnotationSource beanDesc;

    public JsonSerializer<?> build() {
        SerializableProperty[] properties;
        if (this.properties != null && !this.properties.isEmpty()) {
            properties = this.properties.toArray(new SerializableProperty[this.properties.size()]);
            if (this.config.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                int index = 0;
                int count = properties.length;
                while(index < count) {
                    properties[index].member.setAccessible(this.config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                    ++index;
                }
            }
        }
        else {
            // With no properties, a serializer is still built if an any-getter or object-id info
            // exists, using the shared empty array. Otherwise build returns null and no bean
            // serializer is made.
            if (this.anyGetter == null && this.objectIdInfo == null) {
                return null;
            }
            properties = EMPTY_PROPERTIES;
        }
        // filteredProperties must be null or hold exactly one entry per property. For example, 3
        // properties with 2 filtered entries throws IllegalStateException.
        if (this.filteredProperties != null && this.filteredProperties.length != this.properties.size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)", this.properties.size(), this.filteredProperties.length));
        }
        if (this.anyGetter != null) {
            this.anyGetter.member.setAccessible(this.config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        if (this.objectIdWriter != null && this.config.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            this.objectIdWriter.setAccessible(this.config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        return new BeanSerializer(this.beanDesc.javaType, this, properties, this.filteredProperties);
    }

    public BeanSerializerBuilder(BeanAnnotationSource beanDesc) {
        this.beanDesc = beanDesc;
    }
}
