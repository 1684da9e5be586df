package unnamed;

import com.google.firebase.FirebaseApp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps the default Firestore database of the default FirebaseApp. It keeps no state, so one
 * shared INSTANCE serves the lazy field.
 */
public final class FirestoreProvider extends Lambda<FirestoreUserRepository> implements Function0<FirestoreUserRepository> {

    public static final FirestoreProvider INSTANCE = new FirestoreProvider();

    public FirestoreProvider() {
        super(0);
    }

    @Override
    public final FirestoreUserRepository invoke() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Without an initialized default app this fails with IllegalStateException before any
        // Firestore work.
        if (firebaseApp == null) {
            throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
        }
        Intrinsics.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        FirestoreInstanceRegistry registry = firebaseApp.g.a(FirestoreInstanceRegistry.class);
        Intrinsics.checkNotNull(registry, "Firestore component is not present.");
        FirestoreDatabase firestoreDatabase;
        // Reuse the cached default database instance or create it once.
        synchronized (registry) {
            // The map is read and filled under the registry lock, so concurrent first callers all
            // get the same "(default)" database instead of each creating one.
            firestoreDatabase = registry.instances.get("(default)");
            if (firestoreDatabase == null) {
                firestoreDatabase = FirestoreDatabase.create(registry.context, registry.app, registry.credentialsProvider,
                        "(default)", registry, registry.metadataProvider);
                registry.instances.put("(default)", firestoreDatabase);
            }
        }
        Intrinsics.checkNotNullExpressionValue(firestoreDatabase, "getInstance()");
        return new FirestoreUserRepository(firestoreDatabase);
    }
}
