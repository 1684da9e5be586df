/*
 * Subclasses FirebaseAuth, passing the given FirebaseApp straight to its constructor and adding
 * nothing.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class AppFirebaseAuth extends FirebaseAuth {
    public AppFirebaseAuth(FirebaseApp firebaseApp) {
        super(firebaseApp);
    }
}
