/*
 * Maps a v3d declaration to a ClassDescriptor3 through one method.
 */
package unnamed;

public interface Mapper {
    ClassDescriptor3 map(v3d declaration);
}
