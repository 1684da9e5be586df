/*
 * Accessor bound to one SharedResources key: get reads the value stored under that key, and set
 * stores a new one.
 */
package unnamed;

public final class SharedResourceAccessor<T> implements ValueAccessor<T> {
  public final SharedResources.SharedResourceKey<T> key;

  public SharedResourceAccessor(SharedResources.SharedResourceKey<T> key) {
    this.key = key;
  }

  @Override
  public T get() {
    return SharedResources.get(key);
  }

  @Override
  public T set(Object newValue) {
    SharedResources.set(key, newValue);
    // Always returns null rather than the previous value.
    return null;
  }
}
