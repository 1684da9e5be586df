/*
 * Generic marker interface, typed by a message type, with no members.
 */
package unnamed;

public interface MessageSpec<MessageType> {
}
