/*
 * Session callback contract: deliver a numbered message, reset, close, and expose the session
 * state.
 */
package unnamed;

public interface SessionCallbacks2 {
    void onMessage(long msgCounter, String msg);

    void reset();

    void close();

    SessionState getSession();
}
