/*
 * Logs a failure to delete the Firebase instance ID. It keeps no state, so a single shared
 * instance serves every call.
 */
package unnamed;

public final class FirebaseInstanceIdDeleteFailureHandler implements rfc {

    public static final FirebaseInstanceIdDeleteFailureHandler INSTANCE = new FirebaseInstanceIdDeleteFailureHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        l2e.d.n(th, "Failed to delete FirebaseInstanceId", new Object[0]);
    }
}
