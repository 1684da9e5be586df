/*
 * Pairs a name, passed up to NamedElement, with an annotation, and on every getComponent call
 * hands out a new AnnotationWrapper around that annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationSource extends NamedElement implements ComponentProvider4 {
    public final Annotation annotation;

    public AnnotationSource(s7d name, Annotation annotation) {
        super(name);
        Intrinsics.f(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override // unnamed.ComponentProvider4
    public p3d getComponent() {
        return new AnnotationWrapper(this.annotation);
    }
}
