/*
 * Zero-argument function that calls the owner's caller with the bound receiver and the property
 * descriptor's signature, and returns that result.
 */
package unnamed;

public final class DescriptorSupplier extends Lambda implements Function0 {
    public final PropertyOwner owner;
    public final ReceiverHolder receiver;
    public final PropertyDescriptorHolder property;

    public DescriptorSupplier(PropertyOwner owner, ReceiverHolder receiver, PropertyDescriptorHolder property) {
        super(0);
        this.owner = owner;
        this.receiver = receiver;
        this.property = property;
    }

    @Override
    public Object invoke() {
        Caller caller = this.owner.caller;
        // A missing caller ends in a NullPointerException. The throw null after throwNpe also
        // raises one, so control never reaches the call.
        if (caller == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return caller.call(this.receiver.getBoundReceiver(), this.property.descriptor.signature);
    }
}
