/*
 * An equality check on pairs of type wrappers for a type constructor checker. Equal wrappers match
 * immediately. Otherwise both underlying types must be ProductOption2, and TypeComparator decides
 * using the ignoreNullable flag and a NullabilityChecker built on this check.
 */
package unnamed;

public final class TypeEqualityCheck implements TypeConstructorChecker.EqualityCheck {
    public final boolean ignoreNullable;
    public final ClassDescriptor2 leftType;
    public final ClassDescriptor2 rightType;

    public TypeEqualityCheck(boolean ignoreNullable, ClassDescriptor2 leftType, ClassDescriptor2 rightType) {
        this.ignoreNullable = ignoreNullable;
        this.leftType = leftType;
        this.rightType = rightType;
    }

    @Override
    public boolean check(TypeWrapper c1, TypeWrapper c2) {
        Intrinsics.checkParameterIsNotNull(c1, "c1");
        Intrinsics.checkParameterIsNotNull(c2, "c2");
        if (Intrinsics.areEqual(c1, c2)) {
            return true;
        }
        ProtoRequestHolder ProtoRequestHolderType = c1.getType();
        ProtoRequestHolder ProtoRequestHolderType2 = c2.getType();
        // If either type is not a ProductOption2, the result is false without calling the
        // comparator.
        if (!(ProtoRequestHolderType instanceof ProductOption2) || !(ProtoRequestHolderType2 instanceof ProductOption2)) {
            return false;
        }
        TypeComparator comparator = TypeComparator.INSTANCE;

        // The NullabilityChecker receives this object, so it can read ignoreNullable and the two
        // stored class descriptors.
        return comparator.areEquivalent((ProductOption2) ProtoRequestHolderType, (ProductOption2) ProtoRequestHolderType2, this.ignoreNullable, new NullabilityChecker(this));
    }
}
