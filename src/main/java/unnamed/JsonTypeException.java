/*
 * Mapping exception for JSON type problems, raisable from a writing context (JsonGenerator) or a
 * reading context (JsonParser); each constructor passes that source and the message on to
 * MappingException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;

public class JsonTypeException extends MappingException {
    public JsonTypeException(JsonGenerator generator, String message, JavaType type) {
        super(generator, message);
    }

    public JsonTypeException(JsonGenerator generator, String message, BeanAnnotationSource beanAnnotationSource, PropertyDefinition property) {
        super(generator, message);
    }

    public JsonTypeException(JsonParser parser, String message, JavaType type) {
        super(parser, message);
    }

    public JsonTypeException(JsonParser parser, String message, BeanAnnotationSource beanAnnotationSource, PropertyDefinition property) {
        super(parser, message);
    }
}
