/*
 * Base for dispatchers that serve as the continuation interceptor of a ScopedContext. Subclasses
 * supply dispatch, and interceptContinuation wraps each continuation in a DispatchedContinuation
 * bound to this dispatcher. The instance registers under the ContinuationInterceptor key, and get
 * and minusKey answer for that key, so the dispatcher can be looked up or removed like any context
 * element.
 */
package unnamed;

public abstract class CoroutineDispatcher extends AbstractContextElement implements ContinuationInterceptor {
    public abstract void dispatch(ScopedContext context, Runnable block);

    @Override
    public final <T> Continuation2<T> interceptContinuation(Continuation2<? super T> continuation) {
        Intrinsics.f(continuation, "continuation");
        // Every interception allocates a new wrapper; no wrapper is shared between continuations.
        return new DispatchedContinuation<>(this, continuation);
    }

    @Override
    public void releaseInterceptedContinuation(Continuation2<?> continuation) {
        Intrinsics.f(continuation, "continuation");
        Intrinsics.e(continuation, "continuation");
    }

    public boolean isDispatchNeeded(ScopedContext context) {
        Intrinsics.f(context, "context");
        // Defaults to true, so dispatch is requested for every context unless a subclass overrides
        // this.
        return true;
    }

    public CoroutineDispatcher() {
        super(ContinuationInterceptor.Key2.instance);
    }

    @Override
    public <E extends ScopedContext.ContextElement> E get(ScopedContext.ContextKey<E> key) {
        Intrinsics.f(key, "key");
        Intrinsics.e(key, "key");
        CoroutineDispatcher element = null;
        if (key instanceof BaseContextKey) {
            BaseContextKey baseKey = (BaseContextKey) key;
            ScopedContext.ContextKey<?> key2 = getKey();
            Intrinsics.e(key2, "key");
            if (key2 == baseKey) {
                Intrinsics.e(this, "element");
                throw null;
            }
        } else if (ContinuationInterceptor.Key2.instance == key) {
            element = this;
        }
        return (E) element;
    }

    @Override
    public ScopedContext minusKey(ScopedContext.ContextKey<?> key) {
        Intrinsics.f(key, "key");
        Intrinsics.e(key, "key");
        if (key instanceof BaseContextKey) {
            BaseContextKey baseKey = (BaseContextKey) key;
            ScopedContext.ContextKey<?> key2 = getKey();
            Intrinsics.e(key2, "key");
            if (key2 == baseKey) {
                Intrinsics.e(this, "element");
                throw null;
            }
        } else if (ContinuationInterceptor.Key2.instance == key) {
            // Removing the interceptor key leaves an empty context, because this element holds
            // nothing else; other plain keys return it unchanged.
            return EmptyContext.instance;
        }
        return this;
    }

    @Override
    public String toString() {
        return DebugText.simpleClassName(this) + '@' + DebugText.hexAddress(this);
    }

}
