/*
 * Predicate that matches an ArgumentBindingVisitor whose delegate equals the stored key; null and
 * other consumers don't match.
 */
package unnamed;

public final class ValueMatcher {
    public final ContextMapConsumer key;

    public final boolean matches(Object obj) {
        ContextMapConsumer contextMapConsumer = this.key;
        ContextMapConsumer contextMapConsumer2 = (ContextMapConsumer) obj;
        // The instanceof test comes first, so a null or non-visitor consumer returns false before
        // delegate is read.
        return (contextMapConsumer2 instanceof ArgumentBindingVisitor) && ((ArgumentBindingVisitor) contextMapConsumer2).delegate.equals(contextMapConsumer);
    }

    public ValueMatcher(ContextMapConsumer contextMapConsumer) {
        this.key = contextMapConsumer;
    }
}
