/*
 * Wraps a BeanPropertyWriter so its property is written only when the provider has no active
 * serialization view, or when the active view is _view or a subclass of it. Outside the view,
 * field output writes nothing at all. Element output still writes one value in the element's
 * place: the delegate's null serializer is used if set, otherwise the generator's D0 call.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.Serializable;

public final class ClassFilteredSerializer2 extends BeanPropertyWriter
    implements Serializable
{
    public final BeanPropertyWriter _delegate;
    public final Class<?> _view;

    public ClassFilteredSerializer2(BeanPropertyWriter src, Class<?> view) {
        super(src, src._name);
        _delegate = src;
        _view = view;
    }

    @Override
    public BeanPropertyWriter rename(NameTransformer unwrapper) {
        // Renames the delegate and wraps the result again, so the view filter survives renaming.
        return new ClassFilteredSerializer2(_delegate.rename(unwrapper), _view);
    }

    @Override
    public void serializeAsElement(Object bean, JsonGenerator jgen, SerializerProvider provider)
    {
        Class<?> activeView = provider._serializationView;
        // Example: with _view A and active view B extends A, isAssignableFrom is true and the
        // delegate writes; with an unrelated active view it does not.
        if ((activeView != null) && !_view.isAssignableFrom(activeView)) {
            JsonSerializer<Object> nullSerializer = _delegate._nullSerializer;
            if (nullSerializer != null) {
                nullSerializer.serialize(null, jgen, provider);
            } else {
                jgen.D0();
            }
        } else {
            _delegate.serializeAsElement(bean, jgen, provider);
        }
    }

    @Override
    public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider provider)
    {
        Class<?> activeView = provider._serializationView;
        if ((activeView != null) && !_view.isAssignableFrom(activeView)) {
            // Not part of the active view: nothing is written
        } else {
            _delegate.serializeAsField(bean, gen, provider);
        }
    }

    // Delegate all other methods directly

    @Override
    public void e(JsonSerializer<Object> serializer) {
        // Serializer assignment goes straight to the delegate, which does the actual writing.
        _delegate.e(serializer);
    }

    @Override
    public void f(JsonSerializer<Object> serializer) {
        _delegate.f(serializer);
    }
}
