/*
 * Stateless factory, used through the shared INSTANCE, that wraps the FirebaseFirestore default
 * instance in a new FirestoreUserRepository each time invoke runs.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirestoreProvider extends Lambda<FirestoreUserRepository> implements Function0<FirestoreUserRepository> {

    public static final FirestoreProvider INSTANCE = new FirestoreProvider();

    public FirestoreProvider() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public final FirestoreUserRepository invoke() {
        return new FirestoreUserRepository(FirebaseFirestore.getInstance());
    }
}
