/*
 * Supplies Gson-backed converters. a() wraps the type's TypeAdapter in a k1e that converts values
 * into msd, and b() wraps it in an l1e that converts osd back into that type. Both share the one
 * Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends f0e.a {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public f0e<?, msd> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, y0e retrofit) {
        // Only the type decides which adapter is chosen. The annotations and the retrofit argument
        // are never read.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new k1e<>(gson, adapter);
    }

    @Override
    public f0e<osd, ?> b(Type type, Annotation[] annotations,
                         y0e retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new l1e<>(gson, adapter);
    }
}
