/*
 * Looks up the protobuf ExtensionRegistry class once, when this class loads;
 * extensionRegistryClass stays null if that class is not on the classpath.
 */
package unnamed;

public final class ExtensionRegistryHolder {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // the class is not on the classpath
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
