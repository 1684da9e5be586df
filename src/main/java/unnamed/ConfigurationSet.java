/*
 * Typed subclass of bj7 over ih7 that passes its set of rk7 entries straight to the superclass.
 */
package unnamed;

import java.util.Set;

public final class ConfigurationSet extends bj7<ih7> {
    public ConfigurationSet(Set<rk7<ih7>> set) {
        super(set);
    }
}
