/*
 * Class filter that accepts AdFormat subclasses and gets their message info by asking the type
 * itself.
 */
package unnamed;

public final class MessageInfoFactory
        implements ClassFilter {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return AdFormat.class.isAssignableFrom(clazz);
    }

    @Override
    public final ItemDescriptor messageInfoFor(Class<?> clazz) {
        // messageInfoFor repeats the isSupported check, so a caller that skips it gets an
        // IllegalArgumentException naming the class.
        if (!AdFormat.class.isAssignableFrom(clazz)) {
            String valueOf = String.valueOf(clazz.getName());
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
        }
        // Any failure from the type lookup or the invocation is wrapped in a RuntimeException that
        // keeps the original exception as its cause.
        try {
            Class<? extends AdFormat> asSubclass = clazz.asSubclass(AdFormat.class);
            // Asks the message type for its message info.
            return (ItemDescriptor) AdFormat.forType(asSubclass).invoke(3, null, null);
        } catch (Exception e) {
            String valueOf2 = String.valueOf(clazz.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? "Unable to get message info for ".concat(valueOf2) : new String("Unable to get message info for "), e);
        }
    }
}
