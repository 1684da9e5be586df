/*
 * Kotlin-style function reference to a uzc constructor: invoke casts its argument to a reflective
 * Constructor and wraps it in a new uzc, while getName and h report the constructor's name and JVM
 * descriptor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorReferenceAdapter extends FunctionReference implements Function1 {

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final ConstructorReferenceAdapter INSTANCE = new ConstructorReferenceAdapter();

    @Override
    public Object invoke(Object o) {
        Constructor constructor = (Constructor) o;
        Intrinsics.f(constructor, "p1");
        return new uzc(constructor);
    }

    public ConstructorReferenceAdapter() {
        super(1);
    }

    @Override
    public final KDeclarationContainer g() {
        return Reflection.a(uzc.class);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final String h() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }
}
