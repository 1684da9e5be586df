/*
 * Singleton declaration container for local functions, lambdas, anonymous functions and local
 * variables in Kotlin reflection. The overrides c, f, g and k always throw
 * KotlinReflectionInternalError through throwLocalUnsupported, while h returns null without
 * throwing.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class LocalDeclarationContainer extends KDeclarationContainerImpl {
    public static final LocalDeclarationContainer INSTANCE = new LocalDeclarationContainer();

    /**
     * Never returns normally, so the throw null that follows each call to it is never reached.
     */
    public final Void throwLocalUnsupported() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions and local variables is not yet fully supported in Kotlin reflection");
    }

    @Override // kotlin.reflect.jvm.internal.KDeclarationContainerImpl
    public Class<?> c() {
        throwLocalUnsupported();
        throw null;
    }

    @Override // kotlin.reflect.jvm.internal.KDeclarationContainerImpl
    public Collection<ConstructorDescriptor> f() {
        throwLocalUnsupported();
        throw null;
    }

    @Override // kotlin.reflect.jvm.internal.KDeclarationContainerImpl
    public Collection<MutableFunctionDescriptor> g(Name name) {
        // The null check on name runs first, so a null name fails on the parameter check rather
        // than with the unsupported-introspection error.
        Intrinsics.checkParameterIsNotNull(name, "name");
        throwLocalUnsupported();
        throw null;
    }

    @Override // kotlin.reflect.jvm.internal.KDeclarationContainerImpl
    public PropertyDescriptor h(int i) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.KDeclarationContainerImpl
    public Collection<PropertyDescriptor> k(Name name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        throwLocalUnsupported();
        throw null;
    }
}
