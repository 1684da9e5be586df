/*
 * Interface for a SourceHolder that also supplies its DescriptorData through getDescriptor.
 */
package unnamed;

public interface DescriptorProvider extends SourceHolder {
    DescriptorData getDescriptor();
}
