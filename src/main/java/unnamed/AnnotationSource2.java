/*
 * Wraps a required Annotation as a SourceHolder, but getSource ignores the annotation and always
 * returns the shared Placeholder2.EMPTY.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationSource2 implements SourceHolder {
    public final Annotation annotation;

    public AnnotationSource2(Annotation annotation) {
        tpc.f(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public Placeholder2 getSource() {
        // Every instance reports this same placeholder, so two holders with different annotations
        // cannot be told apart by their source.
        Placeholder2 placeholder2 = Placeholder2.EMPTY;
        tpc.b(placeholder2, "SourceFile.NO_SOURCE_FILE");
        return placeholder2;
    }
}
