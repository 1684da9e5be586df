/*
 * Function that pairs the captured connection set with an incoming Long into a Kotlin Pair, with
 * the set first.
 */
package unnamed;

public final class ProductEditShopIdPairer implements ThrowingFunction {
  public final ConnectionSet connections;

  public ProductEditShopIdPairer(final ConnectionSet connections) {
    this.connections = connections;
  }

  @Override
  public final Object apply(final Object o) {
    final ConnectionSet set = this.connections;
    // Non-Long input fails with a ClassCastException; null passes through as the pair's second
    // value.
    final Long value = (Long)o;
    return new kotlin.Pair<>(set, value);
  }
}
