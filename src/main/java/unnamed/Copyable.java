/*
 * Lite message type that can produce a copy of itself.
 */
package unnamed;

public interface Copyable extends LiteMessage, Cloneable {
    Copyable copy();
}
