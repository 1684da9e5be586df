/*
 * Reflection property reference that exposes FunctionTypeChecks.isSuspendFunctionType as a named
 * property. It reports the owner package, the name and the JVM signature, and get evaluates the
 * check for a KotlinType passed in.
 */
package unnamed;

public final class SuspendFunctionTypeProperty extends PropertyReferenceBase {
    @Override
    public DeclarationContainer getOwner() {
        return ReflectionLookup.packageOf(FunctionTypeChecks.class, "deserialization");
    }

    @Override
    public String getName() {
        return "isSuspendFunctionType";
    }

    @Override
    public String getSignature() {
        // The descriptor means one KotlinType parameter and a boolean result.
        return "isSuspendFunctionType(Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    @Override
    public Object get(Object obj) {
        return FunctionTypeChecks.isSuspendFunctionType((KotlinType) obj);
    }

    public static final ReflectedProperty INSTANCE = new SuspendFunctionTypeProperty();
}
