// Stand-in for Cloud Firestore (not the real SDK): a collection, e.g. "users" or "users/{uid}/connections".
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * A collection over the in-memory store: add() writes at once and returns an already-completed
 * task, where the real SDK completes it only once the server accepts the write.
 */
public class CollectionReference extends Query {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, Paths.document(Paths.child(collectionPath, documentPath)));
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return document(id.toString());
    }

    /** Stores the data as a new document with a random id. */
    public Task<DocumentReference> add(Object data) {
        final DocumentReference reference = document();
        try {
            FirestoreBackend.apply(java.util.Collections.singletonList(
                    FirestoreBackend.Write.set(reference.getPath(), DataMapper.toData(data), false)), true);
            return Tasks.forResult(reference);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
