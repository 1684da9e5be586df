/*
 * Provider that builds a new CompositeInstance on every get(), from the current values of three
 * providers.
 */
package unnamed;

public final class CompositeFactory implements Provider2 {
  public final Provider4<String> stringProvider;
  public final Provider4<Provider3> provider3Provider;
  public final Provider4<AdResponse> adResponseProvider;
  
  public CompositeFactory(Provider4<String> stringProvider, Provider4<Provider3> provider3Provider, Provider4<AdResponse> adResponseProvider) {
    this.stringProvider = stringProvider;
    this.provider3Provider = provider3Provider;
    this.adResponseProvider = adResponseProvider;
  }
  
  @Override
  public final Object get() {
    // The providers are queried in the order string, Provider3, AdResponse, with no caching
    // between calls.
    return new CompositeInstance(this.stringProvider.get(), this.provider3Provider.get(), this.adResponseProvider.get());
  }
}
