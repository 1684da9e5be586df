/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that takes a BaseDataType and
 * returns a boxed Boolean based on its constructor's declaration.
 */
package unnamed;

/** Tells whether a type's declaration is a type parameter of a type alias. */
public final class TypeAliasParameterPredicate extends Lambda implements Function1 {
    public static final TypeAliasParameterPredicate INSTANCE;

    public TypeAliasParameterPredicate() {
        // The argument 1 sets the lambda's arity to one parameter.
        super(1);
    }

    static {
        INSTANCE = new TypeAliasParameterPredicate();
    }

    @Override
    public Object invoke(final Object o) {
        final BaseDataType baseDataType = (BaseDataType) o;
        Intrinsics.f(baseDataType, "it");
        final ProtoRequestHolder declaration = baseDataType.getConstructor().getDeclaration();
        boolean isTypeAliasParameter = false;
        // A type whose constructor has no declaration always yields false.
        if (declaration != null) {
            Intrinsics.f(declaration, "$this$isTypeAliasParameter");
            // The result is true only for a SettingsSource declaration whose container is a
            // ProductOption2. Any other declaration type yields false.
            if (declaration instanceof SettingsSource && ((SettingsSource) declaration).getContainer() instanceof ProductOption2) {
                isTypeAliasParameter = true;
            }
        }
        return isTypeAliasParameter;
    }
}
