/*
 * Map entry fixed to a null key and a null value that cannot be replaced.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    protected ImmutableEntry() {
        super(null, null);
    }
}
