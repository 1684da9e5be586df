/*
 * A Runnable that, when run, calls a on every element of the auth instance's d collection, passing
 * that same FirebaseAuth instance.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthListenerNotifier implements Runnable {
    public final FirebaseAuth auth;

    public AuthListenerNotifier(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (FirebaseAuth.a listener : this.auth.d) {
            listener.a(this.auth);
        }
    }
}
