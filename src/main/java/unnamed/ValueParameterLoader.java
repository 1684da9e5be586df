/*
 * Deferred lookup of one value parameter: invoke reads the entry at index from the descriptor's
 * j() list and returns it as a TreeNode2.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

    public final class ValueParameterLoader extends LambdaBase implements Function0<TreeNode2> {
        public final int index;
        public final CallableMemberDescriptor descriptor;

        @Override // unnamed.Function0
        public TreeNode2 invoke() {
            // The lookup runs on every invoke and is not cached, so each call reads the descriptor
            // again.
            Object valueParameterDescriptor = this.descriptor.j().get(this.index);
            Intrinsics.b(valueParameterDescriptor, "descriptor.valueParameters[i]");
            return (TreeNode2) valueParameterDescriptor;
        }

        public ValueParameterLoader(CallableMemberDescriptor descriptor, int i) {
            super(0);
            this.descriptor = descriptor;
            this.index = i;
        }
    }
