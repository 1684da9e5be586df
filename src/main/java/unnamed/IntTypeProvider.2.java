/*
 * Returns the Int type from the built-ins object it receives, as the expected type for the Int
 * return check. The value is passed to Intrinsics.b under the name "intType" before it is
 * returned.
 */
package unnamed;

public final class IntTypeProvider extends LambdaBase implements Function1 {
    public static final IntTypeProvider INSTANCE = new IntTypeProvider();

    @Override
    public Object invoke(Object o) {
        KotlinBuiltIns receiver = (KotlinBuiltIns) o;
        Intrinsics.f(receiver, "$receiver");
        IntegerType intType = receiver.n();
        Intrinsics.b(intType, "intType");
        return intType;
    }

    public IntTypeProvider() {
        super(1);
    }
}
