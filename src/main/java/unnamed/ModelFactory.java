package unnamed;

/**
 * A simple model factory that produces {@link ModelWrapper} for a given registration.
 */
public final class ModelFactory implements Factory {
  @Override
  public final Object create(HandlerRegistry2 registry) {
    return new ModelWrapper(registry);
  }

  @Override
  public final Class<ByteArrayCipher> getModelType() {
    return ByteArrayCipher.class;
  }
}
