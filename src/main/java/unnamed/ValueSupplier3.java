/*
 * Each getFlow call submits the shared ConnectionStatusCallable to the server config and returns
 * the resulting future.
 */
package unnamed;

public final class ValueSupplier3 implements FlowProvider<ConnectionStatus> {
    public final ServerConfig source;

    public ValueSupplier3( ServerConfig source ){
        this.source = source;
    }

    public final ListenableFuture2<ConnectionStatus> getFlow(){
        return this.source.submit(ConnectionStatusCallable.instance);
    }
}
