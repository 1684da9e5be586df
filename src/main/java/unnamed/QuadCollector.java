/*
 * A ListBuilder created with 4 whose withValue appends the value unchecked and returns itself for
 * chaining.
 */
package unnamed;

public final class QuadCollector<E> extends ListBuilder<E> {

  public QuadCollector() {
    super(4);
  }

  @Override
  public final ValueBuilder withValue(Object value) {
    add((E) value);
    return this;
  }
}
