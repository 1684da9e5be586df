/*
 * Maps a mapping request to a descriptor provider in a single call.
 */
package unnamed;

public interface RequestMapper3 {

    DescriptorProvider map(MappingRequest request);
}
