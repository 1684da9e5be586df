/*
 * Holds a mutable map from string keys to callables that produce PropertyObject values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {

    public final Map<String, Callable<? extends PropertyObject>> callables = new HashMap<>();
}
