/*
 * Factory that handles return types of java.util.Optional. It asks retrofit for the converter of
 * the inner type and wraps each converted value in Optional, so a null result becomes
 * Optional.empty().
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import retrofit2.Utils;

public final class OptionalCallAdapterFactory extends f0e.a {

    public static final f0e.a INSTANCE = new OptionalCallAdapterFactory();

    @Override
    public f0e<osd, ?> b(Type returnType, Annotation[] annotations, y0e retrofit) {
        if (Utils.f(returnType) != Optional.class) {
            // Null declines any return type that is not Optional.
            return null;
        }

        // Index 0 picks T from Optional<T>; a raw Optional is not a ParameterizedType, so this
        // cast fails for it.
        Type containingType = Utils.e(0, (ParameterizedType) returnType);
        f0e delegate = retrofit.d(containingType, annotations);

        return new OptionalResponseConverter<>(delegate);
    }

    public static final class OptionalResponseConverter<T> implements f0e {
        public final f0e<osd, T> delegate;

        public OptionalResponseConverter(f0e<osd, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object a(Object value) {
            return Optional.ofNullable(delegate.a((osd) value));
        }
    }
}
