/*
 * Narrows the copy builder so that it produces `ProtoMessage3` instances.
 */
package unnamed;

public interface ProtoMessage3 extends MutableFunctionDescriptor {
    @Override // unnamed.MutableFunctionDescriptor
    MutableFunctionDescriptor.Builder<? extends ProtoMessage3> newCopyBuilder();
}
