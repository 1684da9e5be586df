/*
 * Reads a JSON array of enum values into an EnumSet, one element at a time through a separate
 * element deserializer, and can also accept a lone value in place of an array. createContextual
 * yields a copy bound to a property's element deserializer and single-value flag. Both deserialize
 * entry points share deserializeContents for arrays and handleNonArray for other input. Because
 * the target is an EnumSet, repeated values collapse into one entry.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;

import java.util.EnumSet;

/**
 * Jackson deserializer for EnumSet. The element deserializer is taken from the first constructor
 * or looked up by createContextual; if none is given, it must be contextualized before use.
 */
public class EnumSetDeserializer extends StdDeserializer implements ContextualDeserializer {
    /**
     * Every element, whether inside an array or given alone, is read through this deserializer; a
     * null result is skipped rather than added.
     */
    public JsonDeserializer<Enum<?>> _enumDeserializer;
    public final Class<Enum> _enumClass;
    public final JavaType _enumType;
    /**
     * Tri-state: TRUE always accepts a lone value as a one-element set, FALSE never does, and null
     * leaves the choice to the context's ACCEPT_SINGLE_VALUE_AS_ARRAY setting.
     */
    public final Boolean _unwrapSingle;

    /**
     * Takes the class from the type's p field and rejects any non-enum class with
     * IllegalArgumentException; the single-value flag starts as null, deferring to the context.
     */
    public EnumSetDeserializer(JavaType javaType, JsonDeserializer<?> deserializer) {
        super(EnumSet.class);
        this._enumType = javaType;
        Class<Enum> cls = (Class<Enum>) javaType.p;
        this._enumClass = cls;
        if (cls.isEnum()) {
            this._enumDeserializer = (JsonDeserializer<Enum<?>>) deserializer;
            this._unwrapSingle = null;
            return;
        }
        throw new IllegalArgumentException("Type " + javaType + " not Java Enum type");
    }

    @Override // unnamed.ContextualDeserializer
    public JsonDeserializer<?> createContextual(DeserializationContext deserializationContext, PropertyInfo propertyInfo) {
        Boolean bool;
        JsonDeserializer deserializer;
        JsonFormat.Feature feature = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY;
        // The single-value flag comes from the property's format, if any, through b with
        // ACCEPT_SINGLE_VALUE_AS_ARRAY; with no format it stays null.
        JsonFormat.b format = V(deserializationContext, propertyInfo, EnumSet.class);
        if (format != null) {
            bool = format.b(feature);
        } else {
            bool = null;
        }
        // With no element deserializer yet, one is fetched for the enum type through the context's
        // p; an existing one is passed through the context's C with the property instead.
        JsonDeserializer current = this._enumDeserializer;
        if (current == null) {
            deserializer = deserializationContext.p(this._enumType, propertyInfo);
        } else {
            deserializer = deserializationContext.C(current, propertyInfo, this._enumType);
        }
        // Both comparisons are by reference: when neither setting changed, this instance is reused
        // instead of allocating a copy.
        if (this._unwrapSingle == bool && this._enumDeserializer == deserializer) {
            return this;
        }
        return new EnumSetDeserializer(this, deserializer, bool);
    }

    @Override // unnamed.JsonDeserializer
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        EnumSet noneOf = EnumSet.noneOf(this._enumClass);
        if (!jsonParser.f1()) {
            handleNonArray(jsonParser, deserializationContext, noneOf);
        } else {
            deserializeContents(jsonParser, deserializationContext, noneOf);
        }
        return noneOf;
    }

    /**
     * Update variant: same flow as the two-argument form, but it fills and returns the caller's
     * set, so values already in it are kept and new ones are merged in.
     */
    @Override // unnamed.JsonDeserializer
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext, Object obj) {
        EnumSet enumSet = (EnumSet) obj;
        if (!jsonParser.f1()) {
            handleNonArray(jsonParser, deserializationContext, enumSet);
        } else {
            deserializeContents(jsonParser, deserializationContext, enumSet);
        }
        return enumSet;
    }

    @Override // unnamed.JsonDeserializer
    public boolean isCachable() {
        if (this._enumType.r == null) {
            return true;
        }
        return false;
    }

    /**
     * Copy constructor used by createContextual: keeps the enum class and type of the original and
     * replaces only the element deserializer and the single-value flag.
     */
    public EnumSetDeserializer(EnumSetDeserializer enumSetDeserializer, JsonDeserializer<?> deserializer, Boolean bool) {
        super(enumSetDeserializer);
        this._enumClass = enumSetDeserializer._enumClass;
        this._enumType = enumSetDeserializer._enumType;
        this._enumDeserializer = (JsonDeserializer<Enum<?>>) deserializer;
        this._unwrapSingle = bool;
    }

    /**
     * Loops on the token returned by k1 until it is END_ARRAY; for input ["A","B","A"] the loop
     * adds A, then B, then finds A already present, and returns a set of size 2.
     */
    public final EnumSet<?> deserializeContents(JsonParser jsonParser, DeserializationContext deserializationContext, EnumSet enumSet) {
        try {
            while (true) {
                try {
                    JsonToken token = jsonParser.k1();
                    if (token == JsonToken.END_ARRAY) {
                        return enumSet;
                    }
                    if (token == JsonToken.VALUE_NULL) {
                        deserializationContext.D(this._enumClass, jsonParser);
                        throw null;
                    }
                    Enum<?> value = this._enumDeserializer.deserialize(jsonParser, deserializationContext);
                    if (value != null) {
                        enumSet.add(value);
                    }
                } catch (Exception e) {
                    // Any element failure is wrapped with the set and its current size, the number
                    // of distinct values added before the failure.
                    throw JsonMappingException.g(e, enumSet, enumSet.size());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonDeserializer
    public Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) {
        return typeDeserializer.c(jsonParser, deserializationContext);
    }

    public EnumSet<?> handleNonArray(JsonParser jsonParser, DeserializationContext deserializationContext, EnumSet enumSet) {
        try {
            boolean z;
            Boolean bool = this._unwrapSingle;
            // Example: with _unwrapSingle null and the context's L reporting the feature on, a
            // bare "A" becomes the set {A}; with _unwrapSingle FALSE the same input goes to the
            // rejection branch whatever the context says.
            if (bool == Boolean.TRUE || (bool == null && deserializationContext.L(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // A bare null is not treated as an empty set; it goes to the context's D with the
                // enum class.
                if (jsonParser.c1(JsonToken.VALUE_NULL)) {
                    deserializationContext.D(this._enumClass, jsonParser);
                    throw null;
                }
                try {
                    Enum<?> value = this._enumDeserializer.deserialize(jsonParser, deserializationContext);
                    if (value != null) {
                        enumSet.add(value);
                    }
                    return enumSet;
                } catch (Exception e) {
                    throw JsonMappingException.g(e, enumSet, enumSet.size());
                }
            } else {
                // Non-array input without single-value acceptance is handed to the context's D
                // with EnumSet.class.
                deserializationContext.D(EnumSet.class, jsonParser);
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returning TRUE lets an existing EnumSet be updated in place through the three-argument
     * deserialize.
     */
    @Override // unnamed.JsonDeserializer
    public Boolean supportsUpdate(ConfigInfo configInfo) {
        return Boolean.TRUE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
