/*
 * Holds an annotation set, which is handed to the base class, together with the property it
 * corresponds to.
 */
package unnamed;

public final class AnnotatedProperty extends AnnotatedBase implements PropertyAccessorElement {
    public final tvc correspondingProperty;

    public AnnotatedProperty(rwc annotations, tvc correspondingProperty) {
        super(annotations);
        tpc.f(annotations, "annotations");
        tpc.f(correspondingProperty, "correspondingProperty");
        this.correspondingProperty = correspondingProperty;
    }
}
