/*
 * Shared function that maps a ProtoBuf$Type to the size of its u list as a boxed Integer.
 * TypeArgumentsFunction applies it to each type in an outer-type chain.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeArgumentCountGetter extends LambdaBase implements Function1 {
    public static final TypeArgumentCountGetter INSTANCE = new TypeArgumentCountGetter();

    public TypeArgumentCountGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ProtoBuf$Type protoBuf$Type = (ProtoBuf$Type) p1;
        Intrinsics.f(protoBuf$Type, "it");
        return protoBuf$Type.u.size();
    }
}
