/*
 * A provider that, on each get(), wraps the request builder returned by the injected provider in a
 * new ClientState with the default options.
 */
package unnamed;

public final class ProductRequestProvider implements Provider2 {
 public final Provider4<RequestBuilder> provider;

  public ProductRequestProvider(final NetworkModule module,
      final Provider4<RequestBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    final RequestBuilder requestBuilder = this.provider.get();
    return new ClientState<>(requestBuilder, DefaultOptions.DEFAULT_OPTIONS);
  }
}
