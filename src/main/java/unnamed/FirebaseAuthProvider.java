/*
 * Stateless factory, shared through INSTANCE, that wraps the FirebaseAuth singleton in a new
 * AuthRepository on each invoke.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthProvider extends Lambda<AuthRepository> implements Function0<AuthRepository> {

    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
        super(0);
    }

    @Override
    public final AuthRepository invoke() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Throws at once if getInstance returns null, so AuthRepository never receives null.
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
        return new AuthRepository(firebaseAuth);
    }
}
