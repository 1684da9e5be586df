/*
 * Declares a factory that builds a named adapter holder from JSON configuration and may throw
 * AdapterException.
 */
package unnamed;

import org.json.JSONObject;

public interface AdapterFactory<AdapterT, ListenerT extends AdapterListener> {
  AdapterHolder<AdapterT, ListenerT> create(String name, JSONObject config) throws AdapterException;
}
