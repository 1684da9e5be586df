/*
 * Base for providers that build a Route; subclasses supply createRoute.
 */
package unnamed;

public abstract class BaseRouteProvider
        extends ServiceLocator2 {

    public abstract Route createRoute();
}
