/*
 * Contract for types that hand out their flow as a ListenableFuture2 of a BundleSetter subtype.
 */
package unnamed;

public interface FlowProvider<S extends BundleSetter<?>> {
    ListenableFuture2<S> getFlow();
}
