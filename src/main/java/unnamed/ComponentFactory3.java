/*
 * Supplies ComponentState flows by submitting a ComponentFlowFunction, built around this factory,
 * to the held ServerConfig and returning the future it gives back.
 */
package unnamed;

public final class ComponentFactory3 implements FlowProvider<ComponentState> {
    public final ServerConfig component;
    public final RepositoryHolder repository;

    public ComponentFactory3(ServerConfig component, RepositoryHolder repository) {
        this.component = component;
        this.repository = repository;
    }

    @Override
    public final ListenableFuture2<ComponentState> getFlow() {
        return component.submit(new ComponentFlowFunction(this));
    }
}
