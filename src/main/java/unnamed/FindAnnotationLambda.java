/*
 * Function that asks one Annotations instance for the annotation named by the captured fqName and
 * returns its answer, which may be null.
 */
package unnamed;

public final class FindAnnotationLambda extends LambdaBase implements Function1 {
    public final FqName fqName;

    public FindAnnotationLambda(FqName fqName) {
        super(1);
        this.fqName = fqName;
    }

    @Override
    public Object invoke(Object obj) {
        Annotations annotations = (Annotations) obj;
        Intrinsics.f(annotations, "it");
        return annotations.findAnnotation(this.fqName);
    }
}
