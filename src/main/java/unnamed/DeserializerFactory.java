/*
 * Single factory method that builds a ValueDeserializer for a Jackson JavaType.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public interface DeserializerFactory {

    public ValueDeserializer create(JavaType classType, DeserializerConfig config, BeanAnnotationSource bie);
}
