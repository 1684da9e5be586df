/*
 * Builder step: withValue takes a value of type E and returns a builder.
 */
package unnamed;

public abstract class ValueBuilder<E> {


    public abstract ValueBuilder<E> withValue(E value);
}
