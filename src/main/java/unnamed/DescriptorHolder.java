/*
 * A DescriptorSource that also exposes its DataKey descriptor.
 */
package unnamed;

public interface DescriptorHolder extends DescriptorSource {
    DataKey getDescriptor();
}
