/*
 * Contract for the persisted state of one connection: credentials, login session, selected shop
 * and sync bookkeeping such as sync state, timestamp and retry count, with toJson to serialise it.
 */
package unnamed;

import org.json.JSONObject;

public interface ConnectionSettings {
   void saveCredentials(String login, String password, boolean remember);

   ConnectionPreferences getPreferences();

   long getTimestamp();

   void setTimestamp(long timestamp);

   void setLoggedIn(boolean loggedIn);

   long getShopId();

   void setShopId(long shopId);

   void setSynced(boolean synced);

   void setEnabled(boolean enabled);

   void clearSession();

   int getSyncState();

   void setSyncState(int syncState);

   boolean isSynced();

   int getRetryCount();

   void setRetryCount(int retryCount);

   JSONObject toJson();
}
