/*
 * Annotation owner that also exposes the reflective element its annotations come from.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

public interface AnnotatedMember extends AnnotationOwner {
    AnnotatedElement getAnnotated();
}
