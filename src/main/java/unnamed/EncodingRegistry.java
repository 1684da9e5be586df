/*
 * Maps each content encoding to the name from its getName() in a concurrent map, so lookups may
 * run from several threads. DEFAULT holds Primary and Shared.INSTANCE.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class EncodingRegistry {
    public final ConcurrentMap<String, ContentEncoding> handlersByName;

    public static final EncodingRegistry DEFAULT = new EncodingRegistry(new ContentEncodings.Primary(), ContentEncodings.Shared.INSTANCE);

    public EncodingRegistry(final ContentEncoding... decomps) {

        handlersByName = new ConcurrentHashMap<>();

        // If two encodings report the same name, the later argument replaces the earlier.
        for (final ContentEncoding decomp : decomps) {
            handlersByName.put(decomp.getName(), decomp);
        }
    }
}
