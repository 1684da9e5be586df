/*
 * Abstract Jackson container serializer that carries a property and an optional override of
 * whether single-element arrays are written unwrapped. During contextualization it reads the
 * property's JsonFormat. When the WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED setting there differs from
 * the current override, it has the subclass build a new instance through r; otherwise it reuses
 * this one. Subclasses write the contents in s, and g wraps that output in a type id.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializationFeature;

public abstract class sp5<T> extends ContainerSerializer<T> implements ContextualSerializer {

    public final wf5 r;
    public final Boolean s;

    public abstract void s(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider);

    public abstract eg5<?> r(wf5 property, Boolean bool);

    public sp5(Class<T> cls) {
        super(cls);
        // With no property and no override, q falls back to the provider-wide feature.
        this.r = null;
        this.s = null;
    }

    public sp5(sp5<?> base, wf5 property, Boolean unwrapSingleElement) {
        super(base.q, false);
        this.r = property;
        this.s = unwrapSingleElement;
    }

    @Override
    public eg5<?> a(SerializerProvider provider, wf5 property) {
        Boolean unwrap;

        if (property != null) {
            JsonFormat.b format = l(provider, property, q);
            if (format != null) {
                unwrap = format.b(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
                if (unwrap != this.s) {
                    return r(property, unwrap);
                }
            }
        }
        return this;
    }

    @Override
    public final void g(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, um5 typeSerializer) {

        ne5 context = jsonGenerator.e();
        if (context != null) {
            context.g(t);
        }
        WritableTypeId typeId = typeSerializer.e(jsonGenerator, typeSerializer.d(t, JsonToken.START_ARRAY));
        s(t, jsonGenerator, serializerProvider);
        typeSerializer.f(jsonGenerator, typeId);
    }

    public final boolean q(SerializerProvider serializerProvider) {
        Boolean bool = this.s;
        if (bool != null) {
            // An explicit override wins: when s holds FALSE, q returns false even if the provider
            // enables the feature.
            return bool;
        }

        return serializerProvider.H(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
    }
}
