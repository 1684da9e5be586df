/*
 * No-argument function that combines the owner's first and second values through
 * ValueUtils.combine on each invoke, so it reflects their values at call time.
 */
package unnamed;

public final class ComputedValueLambda extends LambdaBase implements Function0 {

    public final ComputedValueHolder owner;

    public ComputedValueLambda(ComputedValueHolder computedValueHolder) {
        super(0);
        this.owner = computedValueHolder;
    }

    @Override
    public Object invoke() {
        return ValueUtils.combine(owner.this$0.getFirst(), owner.this$0.getSecond());
    }
}
