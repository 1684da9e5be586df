/*
 * A singleton one-argument function that casts its argument to a CallableMemberDescriptor and
 * returns that descriptor's visibility, going to Intrinsics.throwNpe when the visibility is null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ContainingSourceFunction extends LambdaBase implements Function1 {
    public static final ContainingSourceFunction INSTANCE = new ContainingSourceFunction();

    public ContainingSourceFunction() {
        // The 1 passed to the base is the function's arity, matching the single argument of
        // invoke.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        Intrinsics.f(descriptor, "it");
        ifd visibility = descriptor.getVisibility();
        if (visibility != null) {
            return visibility;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
