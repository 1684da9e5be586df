/*
 * Declares a lookup of an annotation by its type, plus an entry count.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotatedCollection {
    <A extends Annotation> A findAnnotation(Class<A> annotationType);

    int size();
}
