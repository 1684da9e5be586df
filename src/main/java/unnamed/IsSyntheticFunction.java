/*
 * Reflective function object for Member.isSynthetic, shared through INSTANCE. invoke casts its
 * argument to Member and returns the boxed result, while the name and the JVM signature
 * "isSynthetic()Z" (no arguments, boolean result) describe the referenced method.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticFunction extends MemberReferenceBase implements UnaryFunction {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction();

    public IsSyntheticFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Member member = (Member) obj;
        NullGuards.checkNotNullParameter(member, "p1");
        return Boolean.valueOf(member.isSynthetic());
    }

    @Override
    public final KClassInfo getKotlinClass() {
        return ClassKeys.forClass(Member.class);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }
}
