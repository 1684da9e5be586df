/*
 * Interface that extends s9c and declares no members of its own.
 */
package unnamed;

public interface Extensible extends s9c {
}
