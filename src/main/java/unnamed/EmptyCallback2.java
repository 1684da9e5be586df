/*
 * Class implementing ta5 that declares no members of its own.
 */
package unnamed;

public final class EmptyCallback2 implements ta5 {
}
