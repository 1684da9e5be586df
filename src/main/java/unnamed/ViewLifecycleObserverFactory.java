/*
 * Each get() pulls a WebViewHost from the provider and wraps it in a new ViewLifecycleObserver, so
 * every call returns a fresh observer.
 */
package unnamed;

public final class ViewLifecycleObserverFactory implements e89 {
  public final p89<WebViewHost> dependencyProvider;

  public ViewLifecycleObserverFactory(p89<WebViewHost> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    WebViewHost dependency = this.dependencyProvider.get();
    return new ViewLifecycleObserver(dependency);
  }
}
