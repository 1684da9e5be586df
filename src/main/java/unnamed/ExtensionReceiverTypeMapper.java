/*
 * A single shared one-argument function object that maps a callable member descriptor to the type
 * of its extension receiver parameter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ExtensionReceiverTypeMapper extends LambdaBase implements Function1 {
    public static final ExtensionReceiverTypeMapper INSTANCE;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.f(((CallableMemberDescriptor) obj), "it");
        MetadataSource extensionReceiverParameter = ((CallableMemberDescriptor) obj).getExtensionReceiverParameter();
        // A member without an extension receiver falls through to the throw, so the function fails
        // with an exception instead of returning a type; pass only extension members.
        if (extensionReceiverParameter != null) {
            Intrinsics.b(extensionReceiverParameter, "it.extensionReceiverParameter!!");
            KotlinType type = extensionReceiverParameter.getMetadata();
            Intrinsics.b(type, "it.extensionReceiverParameter!!.type");
            return type;
        }
        Intrinsics.k();
        throw null;
    }

    static {
        INSTANCE = new ExtensionReceiverTypeMapper();
    }

    public ExtensionReceiverTypeMapper() {
        super(1);
    }
}
