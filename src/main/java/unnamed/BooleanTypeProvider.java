/*
 * Resolves the Boolean primitive type from the built-ins object it receives, for use as the
 * expected type of the Boolean return check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class BooleanTypeProvider extends LambdaBase implements Function1 {
    public static final BooleanTypeProvider INSTANCE = new BooleanTypeProvider();

    @Override
    public Object invoke(Object o) {
        KotlinBuiltIns receiver = (KotlinBuiltIns) o;
        Intrinsics.f(receiver, "$receiver");
        IntegerType booleanType = receiver.u(PrimitiveType.BOOLEAN);
        // A null lookup never returns: it calls KotlinBuiltIns.a(62) and then throws.
        if (booleanType == null) {
            KotlinBuiltIns.a(62);
            throw null;
        }
        Intrinsics.b(booleanType, "booleanType");
        return booleanType;
    }

    public BooleanTypeProvider() {
        super(1);
    }
}
