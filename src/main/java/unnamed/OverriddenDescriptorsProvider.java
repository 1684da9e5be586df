/*
 * Singleton function that casts its argument to CallableMemberDescriptor and returns f() of that
 * descriptor's a(). Any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OverriddenDescriptorsProvider<N> implements oid<N> {
    public static final OverriddenDescriptorsProvider INSTANCE = new OverriddenDescriptorsProvider<>();

    @Override
    public Iterable a(Object o) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) o;
        CallableMemberDescriptor original = descriptor.a();
        return original.f();
    }
}
