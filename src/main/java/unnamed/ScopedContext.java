/*
 * Keyed context that can be folded, searched by key, reduced by key and combined. A ContextElement
 * is a context that holds just itself, and DefaultImpls gives the single-element behaviour of each
 * operation.
 */
package unnamed;

public interface ScopedContext {
    <R> R fold(R r, TwoArgFunction<? super R, ? super ContextElement, ? extends R> twoArgFunction);

    <E extends ContextElement> E get(ContextKey<E> contextKey);

    ScopedContext minusKey(ContextKey<?> contextKey);

    ScopedContext plus(ScopedContext scopedContext);

    public interface ContextElement extends ScopedContext {
        @Override
        <E extends ContextElement> E get(ContextKey<E> contextKey);

        ContextKey<?> getKey();

        public final class DefaultImpls {
            /**
             * An empty right side returns the element unchanged; otherwise the other context is
             * folded starting from this element, with ContextAccumulator combining the two.
             */
            public static ScopedContext plus(ContextElement element, ScopedContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                return context != EmptyContext.INSTANCE ? (ScopedContext) context.fold(element, ContextAccumulator.instance) : element;
            }

            /**
             * A single element folds in one step: the operation is applied once to initial and
             * this element.
             */
            public static <R> R fold(ContextElement element, R initial, TwoArgFunction<? super R, ? super ContextElement, ? extends R> twoArgFunction) {
                Intrinsics.checkNotNullParameter(twoArgFunction, "operation");
                return twoArgFunction.invoke(initial, element);
            }

            public static <E extends ContextElement> E get(ContextElement element, ContextKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals, and a mismatch returns null.
                if (Intrinsics.areEqual(element.getKey(), key)) {
                    return (E) element;
                }
                return null;
            }

            public static ScopedContext minusKey(ContextElement element, ContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing this element's own key leaves the empty context, while any other key
                // leaves the element as it is.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }
    }

    public interface ContextKey<E extends ContextElement> {
    }
}
