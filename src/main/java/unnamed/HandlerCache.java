/*
 * Keeps one HandlerEntry per address. create returns the stored entry when there is one. Otherwise
 * it asks ClientOptions for a new handler, wraps it with a fresh HandlerState and stores it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class HandlerCache implements AdapterFactory<DbSyncRequestHandler, HandlerState> {
  public final ClientOptions factory;
  public final Map<String, HandlerEntry<DbSyncRequestHandler, HandlerState>> handlers = new HashMap<>();

  public HandlerCache(ClientOptions factory) {
    this.factory = factory;
  }

  @Override
  public final HandlerEntry<DbSyncRequestHandler, HandlerState> create(String address, JSONObject settings) throws HandlerCreationException {
    // Lookup and insert run under one lock, so calls for the same address share one entry.
    // settings matter only on the first call for an address, and later calls ignore them.
    synchronized (this) {
      HandlerEntry<DbSyncRequestHandler, HandlerState> handler = handlers.get(address);
      if (handler == null) {
        DbSyncRequestHandler delegate = factory.createHandler(address, settings);
        handler = new HandlerEntry<>(delegate, new HandlerState(), address);
        handlers.put(address, handler);
      }
      return handler;
    }
  }
}
