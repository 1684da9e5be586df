/*
 * Deprecated holder for a mutable map of named extra parameter values.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public final class ExtraParamsHolder implements LegacyMarker2 {
    public final HashMap<String, Object> params = new HashMap<>();
}
