/*
 * Combines the s3d, g4d and h4d contracts and adds one method that returns a v3d.
 */
package unnamed;

public interface ComponentHolder extends s3d, g4d, h4d {
    v3d getComponent();
}
