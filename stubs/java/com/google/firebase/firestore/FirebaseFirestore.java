// Stand-in for Cloud Firestore (not the real SDK): the entry point to the in-memory FirestoreBackend. Reads
// and writes return play-services Tasks that are already complete; their listeners and snapshot listeners
// run on the main thread, as with the real SDK.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    private final FirebaseApp app;

    FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseFirestore firestore = INSTANCES.get(app.getName());
            if (firestore == null) {
                firestore = new FirebaseFirestore(app);
                INSTANCES.put(app.getName(), firestore);
            }
            return firestore;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, Paths.collection(collectionPath));
    }

    /**
     * Runs the function once with a new Transaction and then applies its writes together; if the function
     * throws, nothing is written and the task fails with that exception.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        if (updateFunction == null) {
            throw new NullPointerException("Provided transaction update function must not be null.");
        }
        Transaction transaction = new Transaction(this);
        try {
            TResult result = updateFunction.apply(transaction);
            transaction.commit();
            return Tasks.forResult(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
