/*
 * Contract for something that exposes a ConfigSource and reports readiness and a size.
 */
package unnamed;

public interface Configurable {
    ConfigSource getSource();

    boolean isReady();

    int size();
}
