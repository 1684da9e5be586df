/*
 * Returns whatever the wrapped provider yields and throws NullPointerException when that is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedObjectFactory implements Factory<ProvidedObject> {
  public final Provider<ProvidedObject> objectProvider;

  public ProvidedObjectFactory(ResponsePair module, Provider<ProvidedObject> objectProvider) {
    this.objectProvider = objectProvider;
  }

  @Override
  public final ProvidedObject get() {
    // Each call asks the provider again, so whether instances are shared is decided by the
    // provider.
    ProvidedObject object = objectProvider.get();
    Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
    return object;
  }
}
