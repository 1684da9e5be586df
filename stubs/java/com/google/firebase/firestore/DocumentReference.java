// Stand-in for Cloud Firestore (not the real SDK): one document, e.g. "users/{uid}" or
// "users/{uid}/connections/{id}".
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, Paths.collection(Paths.child(path, collectionPath)));
    }

    /** Replaces the document with the data (a Map or an object). */
    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(FirestoreBackend.Write.set(path, DataMapper.toData(data), options != null && options.merge));
    }

    /** Changes the named fields (dotted names reach into maps); fails with NOT_FOUND if there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        return write(FirestoreBackend.Write.update(path, encodeFields(data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return write(FirestoreBackend.Write.delete(path));
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    /**
     * Source only sets isFromCache here: every source reads the same in-memory document and the
     * task is already complete, unlike the SDK, where CACHE reads the local cache, SERVER needs
     * the backend and the task completes later.
     */
    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(new DocumentSnapshot(this, FirestoreBackend.read(path),
                new SnapshotMetadata(false, source == Source.CACHE)));
    }

    /** First called with the document as it is (exists() false if missing), then after every change to it. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        FirestoreBackend.DocumentRegistration registration = new FirestoreBackend.DocumentRegistration(this, listener);
        FirestoreBackend.register(registration);
        return registration;
    }

    /**
     * The write is already applied and the task complete when this returns, unlike the SDK, whose
     * task completes only once the server acknowledges the write.
     */
    private Task<Void> write(FirestoreBackend.Write write) {
        try {
            FirestoreBackend.apply(Collections.singletonList(write), true);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, Object> encodeFields(Map<String, Object> data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            fields.put(entry.getKey(), DataMapper.encode(entry.getValue(), entry.getKey()));
        }
        return fields;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).firestore == firestore
                && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * firestore.hashCode() + path.hashCode();
    }
}
