/*
 * Star projection over the nullable Any type from the given built-ins, always with out variance.
 * The type is fetched once in the constructor and returned on every later call. Refining returns
 * the same object unchanged, because the projection does not depend on the refiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class NullableAnyTypeProjection extends TypeProjectionBase {
    public final KotlinType nullableAnyType;

    public NullableAnyTypeProjection(KotlinBuiltIns kotlinBuiltIns) {
        super();
        Intrinsics.f(kotlinBuiltIns, "kotlinBuiltIns");
        IntegerType type = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.b(type, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = type;
    }

    @Override
    public TypeProjection substitute(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.f(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public KotlinType getType() {
        return this.nullableAnyType;
    }

    @Override
    public Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public boolean isStarProjection() {
        return true;
    }
}
