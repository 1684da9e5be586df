/*
 * Minimal type constructor with no declaration, null supertypes, no parameters and no denotable
 * form. refine returns this same instance, and toString always returns the same fixed text.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IntegerValueTypeConstructor implements TypeConstructor {
    @Override
    public ProtoRequestHolder getDeclarationDescriptor() {
        return null;
    }

    @Override
    public Collection<KotlinType> getSupertypes() {
        // Returns null rather than an empty collection, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public List<ProductOption2> getParameters() {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public KotlinBuiltIns getBuiltIns() {
        // throw null raises a NullPointerException, so every call fails.
        throw null;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkParameterIsNotNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refiner is only null-checked and then ignored.
        return this;
    }

    @Override
    public String toString() {
        return "IntegerValueType(0)";
    }
}
