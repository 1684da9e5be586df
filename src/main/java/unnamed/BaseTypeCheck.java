/*
 * Checks whether a function descriptor's return type matches one built-in type. There is one
 * singleton subclass each for Boolean, Int and Unit. Each subclass supplies a display name and a
 * provider function. At check time the provider is applied to the descriptor's built-ins, and the
 * result is compared with the declared return type. The description text is built once, in the
 * constructor.
 */
package unnamed;

public abstract class BaseTypeCheck implements DescriptorCheck {
    public final String typeName;
    public final Function1<KotlinBuiltIns, KotlinType> typeProvider;
    public final String errorMessage;

    public BaseTypeCheck(String typeName, Function1 typeProvider, DefaultConstructorMarker defaultConstructorMarker) {
        this.typeName = typeName;
        this.typeProvider = typeProvider;
        // For "Int" this stores "must return Int", and getDescription returns this same string on
        // every call.
        errorMessage = StringUtils2.concat("must return ", typeName);
    }

    @Override
    public String explainMismatch(MutableFunctionDescriptor functionDescriptor) {
        Intrinsics.f(functionDescriptor, "functionDescriptor");
        // Hands the explanation to the shared default implementation, passing this check along
        // with the descriptor.
        return DescriptorCheckDefaults.explainMismatch(this, functionDescriptor);
    }

    @Override
    public boolean checkReturnType(MutableFunctionDescriptor functionDescriptor) {
        Intrinsics.f(functionDescriptor, "functionDescriptor");
        // The expected type is looked up on every call from the built-ins that the descriptor
        // belongs to. It is never cached, and it is compared against the descriptor's declared
        // return type.
        return Intrinsics.a(functionDescriptor.getReturnType(), (KotlinType) typeProvider.invoke(DescriptorHelpers.getBuiltIns(functionDescriptor)));
    }

    @Override
    public String getDescription() {
        return errorMessage;
    }

    /**
     * Each nested class fixes only the name and provider, and exposes a single shared INSTANCE.
     */
    public static final class BooleanType extends BaseTypeCheck {
        public static final BooleanType INSTANCE = new BooleanType();

        public BooleanType() {
            super("Boolean", BooleanTypeProvider.INSTANCE, null);
        }
    }

    public static final class IntType extends BaseTypeCheck {
        public static final IntType INSTANCE = new IntType();

        public IntType() {
            super("Int", IntTypeProvider.INSTANCE, null);
        }
    }

    public static final class UnitType extends BaseTypeCheck {
        public static final UnitType INSTANCE = new UnitType();

        public UnitType() {
            super("Unit", UnitTypeProvider.INSTANCE, null);
        }
    }
}
