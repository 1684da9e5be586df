/*
 * Holds one ValueSource2 reference, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class ValueHolder3 {
    public final ValueSource2 value;

    public ValueHolder3(ValueSource2 value) {
        this.value = value;
    }
}
