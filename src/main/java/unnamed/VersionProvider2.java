/*
 * Single-method interface exposing an int through getVersion; no range is defined here.
 */
package unnamed;

public interface VersionProvider2 {
    int getVersion();
}
