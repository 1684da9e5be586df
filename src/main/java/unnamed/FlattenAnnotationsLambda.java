/*
 * Stateless function, shared through INSTANCE, that turns one Annotations instance into a sequence
 * over its entries so several delegates can be chained.
 */
package unnamed;

public final class FlattenAnnotationsLambda extends LambdaBase implements Function1 {
    public static final FlattenAnnotationsLambda INSTANCE = new FlattenAnnotationsLambda();

    public FlattenAnnotationsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Annotations annotations = (Annotations) obj;
        Intrinsics.f(annotations, "it");
        return CollectionUtils.asSequence(annotations);
    }
}
