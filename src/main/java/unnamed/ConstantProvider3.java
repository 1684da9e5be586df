/*
 * Shared FlowProvider whose getFlow returns an already completed future holding
 * EmptyFlow.INSTANCE.
 */
package unnamed;

public final class ConstantProvider3 implements FlowProvider {
    public static final FlowProvider instance = new ConstantProvider3();

    @Override 
    public final ListenableFuture2 getFlow() {
        return Futures2.immediateFuture(EmptyFlow.INSTANCE);
    }

    
}
