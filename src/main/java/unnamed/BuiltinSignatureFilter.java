/*
 * A shared one-argument predicate that returns true only for descriptors of type hvc for which
 * zmc.e holds over BuiltinMethodsWithSpecialGenericSignature.f and ulc.H of the descriptor; every
 * other input yields false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;

public final class BuiltinSignatureFilter extends upc implements yoc {

    public static final BuiltinSignatureFilter INSTANCE;

    static {
        INSTANCE = new BuiltinSignatureFilter();
    }

    public BuiltinSignatureFilter() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        // Throws ClassCastException if the argument is not a CallableMemberDescriptor.
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) o;
        if (descriptor instanceof hvc) {
            BuiltinMethodsWithSpecialGenericSignature signatures = BuiltinMethodsWithSpecialGenericSignature.g;
            if (zmc.e(BuiltinMethodsWithSpecialGenericSignature.f, ulc.H(descriptor))) {
                return true;
            }
        }

        return false;
    }
}
