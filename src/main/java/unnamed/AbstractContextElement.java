/*
 * Base for context elements that store one key and pass fold, get, minusKey and plus to the
 * DefaultImpls helpers of ScopedContext.ContextElement. Each argument first goes through
 * Intrinsics.e under its parameter name. A subclass only supplies the key through the constructor.
 */
package unnamed;

public abstract class AbstractContextElement implements ScopedContext.ContextElement {
    /**
     * Set once in the constructor and returned as is by getKey.
     */
    private final ScopedContext.ContextKey<?> key;

    public AbstractContextElement(ScopedContext.ContextKey<?> key2) {
        // The key goes through the check before it is stored, so getKey returns only a key that
        // has passed it.
        Intrinsics.e(key2, "key");
        this.key = key2;
    }

    @Override
    public <R> R fold(R r, TwoArgFunction<? super R, ? super ScopedContext.ContextElement, ? extends R> twoArgFunction) {
        Intrinsics.e(twoArgFunction, "operation");
        return ScopedContext.ContextElement.DefaultImpls.fold(this, r, twoArgFunction);
    }

    @Override
    public <E extends ScopedContext.ContextElement> E get(ScopedContext.ContextKey<E> contextKey) {
        Intrinsics.e(contextKey, "key");
        return ScopedContext.ContextElement.DefaultImpls.get(this, contextKey);
    }

    @Override
    public ScopedContext.ContextKey<?> getKey() {
        return this.key;
    }

    @Override
    public ScopedContext minusKey(ScopedContext.ContextKey<?> contextKey) {
        Intrinsics.e(contextKey, "key");
        return ScopedContext.ContextElement.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public ScopedContext plus(ScopedContext scopedContext) {
        Intrinsics.e(scopedContext, "context");
        return ScopedContext.ContextElement.DefaultImpls.plus(this, scopedContext);
    }
}
