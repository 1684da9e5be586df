/*
 * Abstract binder whose onConflict checks that both descriptors are non-null and then hands them
 * unchanged to the subclass's resolveConflict.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class ConflictOverrideBinder extends CallableMemberOverrideBinder {
    public ConflictOverrideBinder() {
    }

    @Override
    public void onConflict(CallableMemberDescriptor first, CallableMemberDescriptor second) {
        Intrinsics.checkParameterIsNotNull(first, "first");
        Intrinsics.checkParameterIsNotNull(second, "second");
        this.resolveConflict(first, second);
    }

    /**
     * Receives onConflict's arguments in the same order: first as conflictingMember and second as
     * newMember.
     */
    public abstract void resolveConflict(CallableMemberDescriptor conflictingMember, CallableMemberDescriptor newMember);
}
