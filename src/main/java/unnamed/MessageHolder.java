/*
 * Subclass of MessageBase that hands its message string to the superclass unchanged.
 */
package unnamed;

public class MessageHolder extends MessageBase {

    public MessageHolder(String message) {
        super(message);
    }
}
