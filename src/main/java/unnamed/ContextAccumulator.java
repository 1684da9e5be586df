/*
 * Folds one element into an accumulated ScopedContext and returns the new combined context; a
 * single shared instance is exposed for reuse.
 */
package unnamed;

public final class ContextAccumulator extends LambdaBase implements TwoArgFunction
{
    public static final ContextAccumulator instance = new ContextAccumulator();

    @Override
    public Object invoke(Object acc, Object element) {
        ScopedContext scopedContext = (ScopedContext) acc;
        ScopedContext.ContextElement contextElement = (ScopedContext.ContextElement) element;
        ScopedContext result = contextElement;
        Intrinsics.checkNotNullParameter(scopedContext, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        // Any element with the same key is removed first, so the incoming element replaces it
        // rather than appearing twice.
        ScopedContext remaining = scopedContext.minusKey(contextElement.getKey());
        EmptyContext empty = EmptyContext.INSTANCE;
        // When nothing else remains, the element alone is the result.
        if (remaining != empty) {
            int tag = ContinuationInterceptor.l;
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.a;
            ContinuationInterceptor continuationInterceptor = remaining.get(key);
            if (continuationInterceptor == null) {
                result = new CombinedContext(remaining, contextElement);
            } else {
                // the continuation interceptor is always moved to the end of the combined context
                ScopedContext rest = remaining.minusKey(key);
                // If the interceptor was the only other element, the result is the element
                // followed by the interceptor.
                if (rest == empty) {
                    result = new CombinedContext(result, continuationInterceptor);
                } else {
                    result = new CombinedContext(new CombinedContext(rest, contextElement), continuationInterceptor);
                }
            }
        }
        return result;
    }

    public ContextAccumulator() {
        // Declares an arity of two for the base class, matching the accumulator and element
        // arguments.
        super(2);
    }
}
