/*
 * A generic contract: b maps a b0e<R> to a T, and the nested class a builds instances from a Type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface c0e<R, T> {
    T b(b0e<R> call);

    Type a();

    abstract class a {
        public abstract c0e<?, ?> a(Type type, Annotation[] annotations, y0e owner);
    }
}
