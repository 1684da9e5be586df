/*
 * Property reference with no bound receiver, whose get calls the getter on the receiver it is
 * given.
 */
package unnamed;

public class ReflectedField2 extends PropertyReferenceBase {
    public ReflectedField2(KClassInfo container, String name, String signature) {
        // container must be a ClassTypedRequest or the cast throws; flags become 1 unless
        // container is a ClassKey.
        super(CallableRef.EmptyReceiver.INSTANCE, ((ClassTypedRequest) container).getRequestType(), name, signature, !(container instanceof ClassKey) ? 1 : 0);
    }

    public ReflectedField2(Class owner, String name, String signature, int flags) {
        super(CallableRef.EmptyReceiver.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getter().call(receiver);
    }
}
