/*
 * Supplies a registry holding an extensions map. getInstance reflectively calls a static
 * getEmptyRegistry on ExtensionRegistryHolder.extensionRegistryClass when that is set. It falls
 * back to EMPTY_INSTANCE, whose map is immutable and empty, when the class is null or the call
 * throws. The no-argument constructor gives a mutable HashMap instead.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryHolder2 {
    public static final ExtensionRegistryHolder2 EMPTY_INSTANCE;
    public Map<?, ?> extensions;

    static {
        // probe whether the full protobuf runtime is on the classpath
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
        }
        EMPTY_INSTANCE = new ExtensionRegistryHolder2(true);
    }

    public ExtensionRegistryHolder2() {
        this.extensions = new HashMap<>();
    }

    public static ExtensionRegistryHolder2 getInstance() {
        Class cls = ExtensionRegistryHolder.extensionRegistryClass;
        if (cls != null) {
            try {
                return (ExtensionRegistryHolder2) cls.getMethod("getEmptyRegistry", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Exception unused) {
                // fall back to the built-in empty instance
            }
        }
        return EMPTY_INSTANCE;
    }

    /**
     * The flag is never read; any call yields the immutable empty map.
     */
    public ExtensionRegistryHolder2(boolean z) {
        this.extensions = Collections.emptyMap();
    }
}
