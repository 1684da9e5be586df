/*
 * Writes the type id around a serialized value. writePrefix fills in typeId.c if it is absent,
 * emits the opening tokens, and records in typeId.g whether it wrapped the value. writeSuffix
 * reads that flag and typeId.e to emit the matching closing tokens. The two must be called in that
 * order on the same WritableTypeId, because writePrefix may also rewrite typeId.e.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.util.Objects;

public abstract class TypeSerializerBase extends TypeIdSerializer2 {
    public final TypeIdResolver typeIdResolver;
    public final PropertyInfo baseType;

    public TypeSerializerBase(TypeIdResolver idRes, PropertyInfo bt)
    {
        typeIdResolver = idRes;
        baseType = bt;
    }

    @Override
    public String getPropertyName() { return null; }

    @Override
    public WritableTypeId writePrefix(JsonGenerator g, WritableTypeId typeId) {
        // missing type id? Let's try to create, if not mapped
        if (typeId.c == null) { // not yet written
            final Object v = typeId.a;
            final Class<?> typeForId = typeId.b;
            if (typeForId == null) {
                typeId.c = typeIdResolver.idFromValue(v);
            } else {
                typeId.c = typeIdResolver.idFromValueAndType(v, typeForId);
            }
        }
        Objects.requireNonNull(g);
        Object id = typeId.c;
        JsonToken valueShape = typeId.f;
        // When g.d() is true, the id is passed to g.V0 and typeId.g is cleared, so writeSuffix
        // adds nothing for the id and only the value's own shape tokens follow.
        if (g.d()) {
            typeId.g = false;
            g.V0(id);
        } else {
            String idString;
            if (id instanceof String) {
                idString = (String) id;
            } else {
                // A non-string id, null included, goes through String.valueOf, so a null id
                // becomes the text "null".
                idString = String.valueOf(id);
            }
            typeId.g = true;
            WritableTypeId.Inclusion inclusion = typeId.e;
            // An inclusion that needs an object context cannot wrap a value that is not an object,
            // so it falls back to WRAPPER_ARRAY, and the change is stored in typeId.e for
            // writeSuffix.
            if (valueShape != JsonToken.START_OBJECT && inclusion.requiresObjectContext()) {
                inclusion = WritableTypeId.Inclusion.WRAPPER_ARRAY;
                typeId.e = inclusion;
            }
            int ordinal = inclusion.ordinal();
            if (ordinal != 1) {
                // Ordinal 2 makes the same g.R0 call the START_OBJECT shape makes below, writes
                // typeId.d and the id, and returns early so that call is not repeated.
                if (ordinal == 2) {
                    g.R0(typeId.a);
                    g.w0(typeId.d);
                    g.T0(idString);
                    return typeId;
                }
                if (ordinal != 3 && ordinal != 4) {
                    g.P0();
                    g.T0(idString);
                }
            } else {
                g.Q0();
                g.w0(idString);
            }
        }
        // writeSuffix mirrors these two shapes with g.T and g.K before it closes any wrapper.
        if (valueShape == JsonToken.START_OBJECT) {
            g.R0(typeId.a);
        } else if (valueShape == JsonToken.START_ARRAY) {
            g.P0();
        }
        return typeId;
    }

    @Override
    public WritableTypeId writeSuffix(JsonGenerator g, WritableTypeId typeId) {
        Objects.requireNonNull(g);
        JsonToken valueShape = typeId.f;
        if (valueShape == JsonToken.START_OBJECT) {
            g.T();
        } else if (valueShape == JsonToken.START_ARRAY) {
            g.K();
        }
        // Wrapper tokens are closed only when writePrefix recorded one. Ordinal 4 writes typeId.d
        // and the id after the value instead, and ordinals 2 and 3 add nothing.
        if (typeId.g) {
            int ordinal = typeId.e.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4) {
                        g.T();
                    } else {
                        Object id = typeId.c;
                        String idString = id instanceof String ? (String) id : String.valueOf(id);
                        g.w0(typeId.d);
                        g.T0(idString);
                    }
                }
            } else {
                g.K();
            }
        }
        return typeId;
    }
}
