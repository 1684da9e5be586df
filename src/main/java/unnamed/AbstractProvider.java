/*
 * Abstract ServiceLocator2 subtype whose subclasses supply a Provider3 through provide().
 */
package unnamed;

public abstract class AbstractProvider extends ServiceLocator2 {
    public abstract Provider3 provide();
}
