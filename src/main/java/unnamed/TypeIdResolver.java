/*
 * Jackson-style contract that maps values and types to string type ids and ids back to a JavaType,
 * with init taking the base type.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public interface TypeIdResolver {
    void init(JavaType baseType);

    String idFromValue(Object value);

    String idFromValueAndType(Object value, Class<?> suggestedType);

    String idFromBaseType();

    JavaType typeFromId(DatabindContext context, String id);

    String getDescForKnownTypeIds();
}
