/*
 * A type substitution that maps type parameters to type arguments by position. getReplacement
 * looks at the key's constructor descriptor. If it is a ProductOption2 within range of parameters
 * and the type-constructor check at that index passes, it returns the argument at the same index;
 * every other key yields null. isEmpty is true when there are no arguments.
 */
package unnamed;

public final class TypeParameterSubstitution extends SubstitutionBase {
    public final boolean approximate;
    public final TypeArgument[] arguments;
    public final ProductOption2[] parameters;

    public TypeParameterSubstitution(ProductOption2[] parameters, TypeArgument[] arguments, boolean approximate) {
        Intrinsics.f(parameters, "parameters");
        Intrinsics.f(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximate = approximate;
        int length = parameters.length;
        int length2 = arguments.length;
    }

    @Override // unnamed.SubstitutionBase
    public final boolean isApproximate() {
        return this.approximate;
    }

    @Override // unnamed.SubstitutionBase
    public final TypeArgument getReplacement(SubstitutionKey key) {
        Intrinsics.f(key, "key");
        ProtoRequestHolder descriptor = key.getConstructor().getDescriptor();
        if (!(descriptor instanceof ProductOption2)) {
            // A descriptor that is not a ProductOption2 is turned into null, so the key gets no
            // replacement.
            descriptor = null;
        }
        ProductOption2 parameterDescriptor = (ProductOption2) descriptor;
        if (parameterDescriptor == null) {
            return null;
        }
        int index = parameterDescriptor.getIndex();
        ProductOption2[] parameters = this.parameters;
        // Both the index bound and the type-constructor check must pass: a parameter from another
        // declaration that shares index 1 fails the check and gets null.
        if (index >= parameters.length || !Intrinsics.a(parameters[index].getTypeConstructor(), parameterDescriptor.getTypeConstructor())) {
            return null;
        }
        // The argument is read at the parameter's index, so arguments must be at least as long as
        // the matched index.
        return this.arguments[index];
    }

    @Override // unnamed.SubstitutionBase
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }
}
