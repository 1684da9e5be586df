/*
 * A Kotlin one-argument function that casts its argument to KotlinType and returns the owner's
 * process result for it; super(1) declares the arity.
 */
package unnamed;

public final class ItemLambda extends LambdaBase implements Function1 {
    public final TypeProcessor owner;

    @Override
    public Object invoke(Object value) {
        KotlinType kotlinType = (KotlinType) value;
        return this.owner.process(kotlinType);
    }

    public ItemLambda(TypeProcessor owner) {
        super(1);
        this.owner = owner;
    }
}
