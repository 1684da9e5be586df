// Stand-in for Cloud Firestore (not the real SDK): the documents of one collection, in document-id order
// (the app reads whole collections only, so no filters or ordering are offered).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every document comes as an ADDED change, as for a listener's first snapshot. */
    public Task<QuerySnapshot> get(Source source) {
        SnapshotMetadata metadata = new SnapshotMetadata(false, source == Source.CACHE);
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : FirestoreBackend.list(collectionPath).entrySet()) {
            QueryDocumentSnapshot doc = documentSnapshot(entry.getKey(), entry.getValue(), metadata);
            docs.add(doc);
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
        }
        return Tasks.forResult(new QuerySnapshot(docs, changes, metadata));
    }

    /** First called with the current documents, then after every change to them, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        FirestoreBackend.QueryRegistration registration = new FirestoreBackend.QueryRegistration(this, listener);
        FirestoreBackend.register(registration);
        return registration;
    }

    QueryDocumentSnapshot documentSnapshot(String id, Map<String, Object> data, SnapshotMetadata metadata) {
        return new QueryDocumentSnapshot(new DocumentReference(firestore, collectionPath + "/" + id), data, metadata);
    }
}
