/*
 * Shared single instance that maps a ClassId to its outer ClassId. It also reports reflective
 * metadata naming getOuterClassId on ClassId. TypeArgumentsFunction uses it to walk a class's
 * chain of enclosing classes.
 */
package unnamed;

public final class OuterClassIdGetter extends ReflectiveFunction implements Function1 {
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter();

    public OuterClassIdGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ClassId classId = (ClassId) p1;
        Intrinsics.f(classId, "p1");
        return classId.getOuterClassId();
    }

    @Override
    public final KClassInfo getKotlinClass() {
        return ClassKeys.forClass(ClassId.class);
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
