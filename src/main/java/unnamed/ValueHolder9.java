package unnamed;

/**
 * Holder for value payload.
 *
 */
public class ValueHolder9 {

    /**
     * Assigned once in the constructor and never checked for null.
     */
    public final Payload value;

    public ValueHolder9(final Payload value) {
        this.value = value;
    }

}
