/*
 * Keeps the first descriptor passed to put that satisfies the predicate, storing it in the shared
 * holder. offer tells whether a match is still missing, and get returns the match or null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class FirstMatchingDescriptor extends NoOpReceiver {
    public final ConnectionIdHolder holder;
    public final Function1 predicate;

    @Override
    public Object get() {
        return (CallableMemberDescriptor) this.holder.value;
    }

    @Override
    public void put(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        Intrinsics.f(callableMemberDescriptor, "current");
        // Once a value is held, later descriptors are ignored even if they match, so the earliest
        // match wins.
        if (((CallableMemberDescriptor) this.holder.value) == null && ((Boolean) this.predicate.invoke(callableMemberDescriptor)).booleanValue()) {
            this.holder.value = callableMemberDescriptor;
        }
    }

    @Override
    public boolean offer(Object obj) {
        Intrinsics.f((CallableMemberDescriptor) obj, "current");
        // Returns true until a match is stored, then false for every later candidate.
        return ((CallableMemberDescriptor) this.holder.value) == null;
    }

    public FirstMatchingDescriptor(ConnectionIdHolder connectionIdHolder, Function1 function1) {
        this.holder = connectionIdHolder;
        this.predicate = function1;
    }
}
