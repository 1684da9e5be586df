/*
 * Deferred producer of an error type whose message names the type parameter; each invoke builds a
 * new error type with that message and returns it.
 */
package unnamed;

public final class ErasedUpperBoundError extends LambdaBase implements Function0 {
    public final ProductOption2 typeParameter;

    @Override
    public Object invoke() {
        ErrorTypeResult errorType = ErrorUtils.createErrorType(StringUtils2.newBuilder("Can't compute erased upper bound of type parameter `").append(typeParameter).append('`').toString());
        Intrinsics.checkExpressionValueIsNotNull(errorType, "ErrorUtils.createErrorTy\u2026 type parameter `$this`\")");
        return errorType;
    }

    public ErasedUpperBoundError(ProductOption2 typeParameter) {
        super(0);
        this.typeParameter = typeParameter;
    }
}
