/*
 * Function-reference object named isStrictSupertype and bound to a TypeIntersector, which it only
 * null-checks. invoke4 asks the default type checker whether the first type is a subtype of the
 * second but not the reverse. For Int and Any that gives true and false, so the result is true.
 * Equal types give false.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;

public final class IsStrictSupertypeFunction extends FunctionReference implements TwoArgFunction {
    @Override
    public Object invoke4(Object p1, Object p2) {
        KotlinType type1 = (KotlinType) p1;
        KotlinType type2 = (KotlinType) p2;
        Intrinsics.f(type1, "p1");
        Intrinsics.f(type2, "p2");
        // The bound receiver and the checker companion are required to be non-null before the
        // default checker is used.
        Objects.requireNonNull((TypeIntersector) this.r);
        Objects.requireNonNull(TypeCheckerProvider.COMPANION);
        TypeChecker typeChecker = TypeCheckerProvider.Companion.DEFAULT;
        return typeChecker.isSubtypeOf(type1, type2) && !typeChecker.isSubtypeOf(type2, type1);
    }

    public IsStrictSupertypeFunction(TypeIntersector typeIntersector) {
        super(2, typeIntersector);
    }

    @Override
    public final KClassInfo g() {
        return ClassKeys.of(TypeIntersector.class);
    }

    @Override
    public final String getName() {
        return "isStrictSupertype";
    }

    @Override
    public final String h() {
        // JVM method descriptor: two KotlinType parameters and a boolean result.
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }
}
