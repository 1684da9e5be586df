/*
 * Contract for objects whose state can be reset with one call.
 */
package unnamed;

public interface Clearable {
    void clear();
}
