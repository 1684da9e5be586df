/*
 * Shared instance of the memberless MarkerAnnotation, built at runtime.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final MarkerAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Any MarkerAnnotation is equal to this one, since there are no members to compare; the
        // constant zero hash code fits that rule.
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return StringUtils2.concat(MarkerAnnotation.class, StringUtils2.literal("@"), "()");
    }
}
