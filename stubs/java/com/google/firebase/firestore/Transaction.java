// Stand-in for Cloud Firestore (not the real SDK): collects the writes of runTransaction's function; they are
// applied together when the function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    private final List<FirestoreBackend.Write> writes = new ArrayList<>();
    private boolean committed;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        return set(documentRef, data, null);
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        if (documentRef == null) {
            throw new NullPointerException("Provided DocumentReference must not be null.");
        }
        if (documentRef.firestore != firestore) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
        if (committed) {
            throw new IllegalStateException("A transaction object cannot be used after its update callback has been invoked.");
        }
        // Null options count as a plain overwrite and null data is not refused here, unlike
        // Firestore, which throws NullPointerException for either.
        writes.add(FirestoreBackend.Write.set(documentRef.getPath(), DataMapper.toData(data), options != null && options.merge));
        return this;
    }

    void commit() throws FirebaseFirestoreException {
        committed = true;
        FirestoreBackend.apply(writes, true);
    }
}
