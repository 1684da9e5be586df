/*
 * Wraps a ClassDescriptor3 that is checked for null, and passes null to the DescriptorBase
 * constructor.
 */
package unnamed;

public final class DescriptorWrapper extends DescriptorBase {
    public final ClassDescriptor3 descriptor;

    public DescriptorWrapper(ClassDescriptor3 ClassDescriptor) {
        super(null);
        Intrinsics.f(ClassDescriptor, "descriptor");
        this.descriptor = ClassDescriptor;
    }
}
