/*
 * Holds one oq9 value in a final field.
 */
package unnamed;

public final class ValueHolder7 {

    public final oq9 value;

    public ValueHolder7(oq9 value) {
        this.value = value;
    }
}
