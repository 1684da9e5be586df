package unnamed;

/**
 * Declares an abstract source of scoped providers, together with the event source and registry
 * that implementations expose.
 */
public abstract class ComponentProvider3 {
    public abstract ScopedProvider createProvider(ComponentScope componentScope, CreationArgs creationArgs);

    public abstract AdLoaderState<ConfigResult> getEventSource();

    public abstract ComponentRegistry getRegistry();
}
