/*
 * Runnable that stores a session timeout in milliseconds in the owner service's preferences, then
 * logs the new value at debug level.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {

  public final SessionSettingsHandler owner;
  public final long timeoutMillis;

  public SessionTimeoutTask(SessionSettingsHandler owner, long timeoutMillis) {
    this.owner = owner;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void run() {
    owner.service.getPreferences().sessionTimeout.set(timeoutMillis);
    owner.service.getLogger().debug.log("Session timeout duration set", timeoutMillis);
  }
}
