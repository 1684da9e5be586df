/*
 * Returns the Unit type from the built-ins object it receives, as the expected type for the Unit
 * return check. The value is passed to Intrinsics.b under the name "unitType" before it is
 * returned.
 */
package unnamed;

public final class UnitTypeProvider extends LambdaBase implements Function1 {
    public static final UnitTypeProvider INSTANCE = new UnitTypeProvider();

    @Override
    public Object invoke(Object o) {
        KotlinBuiltIns receiver = (KotlinBuiltIns) o;
        Intrinsics.f(receiver, "$receiver");
        IntegerType unitType = receiver.y();
        Intrinsics.b(unitType, "unitType");
        return unitType;
    }

    public UnitTypeProvider() {
        super(1);
    }
}
