/*
 * Connector listener that keeps a reference to one ComponentHolder.
 */
package unnamed;

public final class ComponentBinder implements Connector.Listener {
    public final ComponentHolder component;

    public ComponentBinder(ComponentHolder component) {
        this.component = component;
    }
}
