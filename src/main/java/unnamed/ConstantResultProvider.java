/*
 * RemoteCall that ignores its argument and returns the same future it was built with on every
 * call.
 */
package unnamed;

public final class ConstantResultProvider implements RemoteCall {
    public final ListenableFuture2 result;

    public ConstantResultProvider(ListenableFuture2 result) {
        this.result = result;
    }

    @Override
    public final ListenableFuture2 get(Object object) {
        return this.result;
    }
}
