package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor

class buc(storageManager: fed, containingClass: FunctionClassDescriptor) :
    lbd(
        storageManager,
        containingClass
    ) {
    override fun g(): List<hvc> {
        val descriptor = d as FunctionClassDescriptor
        // Only the first two kinds declare a function, differing in the flag passed on
        return when (descriptor.A.ordinal) {
            0 -> ulc.a2(cuc.c1(descriptor, false))
            1 -> ulc.a2(cuc.c1(descriptor, true))
            else -> cnc.p
        }
    }

}
