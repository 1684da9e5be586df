/*
 * Deferred computation that reads the owner's type constructor descriptor, takes its default type
 * and wraps it with TypeUtils.wrapType.
 */
package unnamed;

public final class DefaultTypeLambda extends LambdaBase implements Function0 {
    public final LazyTypeOwner owner;


    @Override
    public Object invoke() {
        ProtoRequestHolder constructor = owner.typeConstructor.getDeclarationDescriptor();
        // A null descriptor is not tolerated: Intrinsics.throwNpe throws, and the throw null after
        // it is unreachable and only ends the branch.
        if (constructor != null) {
            Intrinsics.checkExpressionValueIsNotNull(constructor, "constructor.declarationDescriptor!!");
            IntegerType type = constructor.getDefaultType();
            Intrinsics.checkExpressionValueIsNotNull(type, "constructor.declarationDescriptor!!.defaultType");
            return TypeUtils.wrapType(type);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DefaultTypeLambda(LazyTypeOwner owner) {
        super(0);
        this.owner = owner;
    }
}
