// Stand-in for Firebase Crashlytics (not the real SDK): recordException is a no-op, no report leaves the
// device.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Would send a non-fatal report; the stand-in drops it. */
    public void recordException(Throwable throwable) {
    }
}
