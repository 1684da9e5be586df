/*
 * Holds a component key, an integer index and the provider for that entry in final fields set by
 * the constructor.
 */
package unnamed;

public final class ComponentEntry {
    public final ComponentKey component;
    public final int index;
    public final ComponentProvider<?> provider;

    public ComponentEntry(ComponentKey component, int index, ComponentProvider<?> provider) {
        this.component = component;
        this.index = index;
        this.provider = provider;
    }
}
