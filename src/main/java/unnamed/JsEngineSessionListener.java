/*
 * A callback that takes a JS engine, creates a new session on it and hands that session to the
 * callback stored in the wrapped holder.
 */
package unnamed;

public final class JsEngineSessionListener implements ResultCallback8 {
    public final JsSessionCallback jsEngine;

    @Override
    public final void onResult(Object p1) {
        JsEngine session = (JsEngine) p1;
        AdLogger.logInfo("Getting a new session for JS Engine.");
        SessionCallbackHolder holder = jsEngine;
        JsEngineSession newSession = session.createSession();
        holder.callback.onSessionReady(newSession);
    }

    public JsEngineSessionListener(JsSessionCallback jsEngine) {
        this.jsEngine = jsEngine;
    }
}
