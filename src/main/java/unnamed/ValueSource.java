/*
 * Extends q3d with one accessor that returns an untyped value.
 */
package unnamed;

public interface ValueSource extends q3d {

    Object getValue();
}
