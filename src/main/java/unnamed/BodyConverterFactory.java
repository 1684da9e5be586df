/*
 * Picks a Retrofit converter from the declared type of a request or response body. Request types
 * assignable to RequestBody pass through unchanged. SourceEntry responses are handed over raw or
 * buffered, depending on whether MethodMarker is present. Void and UnitValue responses close the
 * body and return a fixed value. Any other type yields null, so Retrofit asks the next factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Utils;

public final class BodyConverterFactory extends Converter.Factory {
    /**
     * Once UnitValue proves not loadable, this is set to false for good, and later lookups skip
     * that check.
     */
    public boolean optionalTypesEnabled = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return BodyConverterFactory.ResponseBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<SourceEntry, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == SourceEntry.class) {
            // RawBodyConverter leaves the body open for the caller, while BufferedBodyConverter
            // reads it through Utils.buffer and then closes it.
            return Utils.isAnnotationPresent(annotations, MethodMarker.class) ?
                    BodyConverterFactory.RawBodyConverter.INSTANCE : BodyConverterFactory.BufferedBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return BodyConverterFactory.VoidBodyConverter.INSTANCE;
        }
        if (optionalTypesEnabled) {
            // Referring to UnitValue throws NoClassDefFoundError when the class is missing
            try {
                if (type == UnitValue.class) {
                    return BodyConverterFactory.UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // Clearing the flag keeps every later call from repeating the failing class
                // lookup.
                optionalTypesEnabled = false;
            }
        }
        return null;
    }

    public static final class RawBodyConverter implements Converter {
        public static final BodyConverterFactory.RawBodyConverter INSTANCE = new BodyConverterFactory.RawBodyConverter();

        @Override
        public Object convert(Object value) {
            return (SourceEntry) value;
        }
    }

    public static final class BufferedBodyConverter implements Converter {
        public static final BodyConverterFactory.BufferedBodyConverter INSTANCE = new BodyConverterFactory.BufferedBodyConverter();

        @Override
        public Object convert(Object value) {
            SourceEntry body = (SourceEntry) value;
            // The finally block closes the original body even when buffering throws, so the caller
            // only ever receives the buffered result.
            try {
                return Utils.buffer(body);
            } finally {
                body.close();
            }
        }
    }

    public static final class VoidBodyConverter implements Converter {
        public static final BodyConverterFactory.VoidBodyConverter INSTANCE = new BodyConverterFactory.VoidBodyConverter();

        /**
         * Closes the body without reading it and yields null, the only value a Void result can
         * hold.
         */
        @Override
        public Object convert(Object value) {
            ((SourceEntry) value).close();
            return null;
        }
    }

    public static final class UnitBodyConverter implements Converter {
        public static final BodyConverterFactory.UnitBodyConverter INSTANCE = new BodyConverterFactory.UnitBodyConverter();

        /**
         * Same as the Void case, but returns the shared UnitValue instance instead of null.
         */
        @Override
        public Object convert(Object value) {
            ((SourceEntry) value).close();
            return UnitValue.INSTANCE;
        }
    }

    public static final class ResponseBodyConverter implements Converter {
        public static final BodyConverterFactory.ResponseBodyConverter INSTANCE = new BodyConverterFactory.ResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            return (RequestBody) value;
        }
    }

    public static final class ToStringConverter implements Converter {
        public static final BodyConverterFactory.ToStringConverter INSTANCE = new BodyConverterFactory.ToStringConverter();

        @Override
        public Object convert(Object value) {
            // Works for any value through its own toString, but a null value fails with
            // NullPointerException.
            return value.toString();
        }
    }
}
