/*
 * Future that recovers from a failure of type X in the input future. It applies the mapper to the
 * throwable and completes itself with the mapped value through set.
 */
package unnamed;

public final class TransformFuture<V, X extends Throwable> extends AbstractTransformFuture {
    public TransformFuture(ListenableFuture2<? extends V> listenableFuture2, Class<X> cls, BitmapMapper<? super X, ? extends V> bitmapMapper) {
        super(listenableFuture2, cls, bitmapMapper);
    }

    @Override // unnamed.AbstractTransformFuture
    public final Object doTransform(Object obj, Throwable th) {
        // Gets the recovery value by casting the first argument to BitmapMapper and applying it to
        // the throwable.
        return ((BitmapMapper) obj).apply(th);
    }

    @Override // unnamed.AbstractTransformFuture
    public final void setResult(Object obj) {
        set(obj);
    }
}
