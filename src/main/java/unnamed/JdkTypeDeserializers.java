/*
 * Chooses a deserializer for common JDK value types from a Jackson JavaType. The raw class is
 * taken from the type, primitive classes are converted first, and a chain of identity checks picks
 * the result. String, Object and CharSequence get a TypedDeserializer, each other supported class
 * gets a StdJdkDeserializer built with its own distinct type id, and Locale and Currency also
 * receive a value factory. Any class not listed yields null.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class JdkTypeDeserializers implements DeserializerFactory, Serializable {
    @Override
    public BaseDeserializer create(JavaType javaType, DeserializationSettings deserializationConfig, BeanAnnotationSource annotationSource) {
        Class<?> rawClass = javaType.getRawClass();
        // The checks below compare only against wrapper classes such as Integer, so primitive raw
        // classes pass through TypeNames.toWrapper first.
        if (rawClass.isPrimitive()) {
            rawClass = TypeNames.toWrapper(rawClass);
        }

        int typeId;
        // Identity comparisons on Class objects mean subclasses and interfaces other than
        // CharSequence are not matched.
        if (rawClass != String.class && rawClass != Object.class && rawClass != CharSequence.class) {
            if (rawClass == UUID.class) {
                typeId = 12;
            } else if (rawClass == Integer.class) {
                typeId = 5;
            } else if (rawClass == Long.class) {
                typeId = 6;
            } else if (rawClass == Date.class) {
                typeId = 10;
            } else if (rawClass == Calendar.class) {
                typeId = 11;
            } else if (rawClass == Boolean.class) {
                typeId = 1;
            } else if (rawClass == Byte.class) {
                typeId = 2;
            } else if (rawClass == Character.class) {
                typeId = 4;
            } else if (rawClass == Short.class) {
                typeId = 3;
            } else if (rawClass == Float.class) {
                typeId = 7;
            } else if (rawClass == Double.class) {
                typeId = 8;
            } else if (rawClass == URI.class) {
                typeId = 13;
            } else if (rawClass == URL.class) {
                typeId = 14;
            } else if (rawClass == Class.class) {
                typeId = 15;
            } else if (rawClass == Locale.class) {
                // Locale and Currency return at once, carrying a value deserializer factory from
                // StdValueDeserializers alongside their id.
                StdValueDeserializers.SettableValueDeserializerFactory deserializerFactory = StdValueDeserializers.forClass(Locale.class);
                return new StdJdkDeserializer(9, rawClass, deserializerFactory);
            } else if (rawClass == Currency.class) {
                StdValueDeserializers.SettableValueDeserializerFactory deserializerFactory = StdValueDeserializers.forClass(Currency.class);
                return new StdJdkDeserializer(16, rawClass, deserializerFactory);
            } else {
                // byte[] is the last accepted class; any other, such as a List or a user bean,
                // returns null.
                if (rawClass != byte[].class) {
                    return null;
                }

                typeId = 17;
            }

            return new StdJdkDeserializer(typeId, rawClass);
        } else {
            // String and Object reuse shared instances, while CharSequence gets a new
            // TypedDeserializer on every call.
            return rawClass == String.class ? StdJdkDeserializer.TypedDeserializer.STRING : (rawClass == Object.class ? StdJdkDeserializer.TypedDeserializer.OBJECT : new StdJdkDeserializer.TypedDeserializer(rawClass));
        }
    }
}
