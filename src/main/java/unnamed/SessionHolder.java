/*
 * Mutable holder for a session id and a clock; neither constructor sets them, so both start null.
 */
package unnamed;

public final class SessionHolder implements SessionSpec {
    public String sessionId;
    public Clock session;

    public SessionHolder(SessionSource source) {
    }

    public SessionHolder() {
    }
}
