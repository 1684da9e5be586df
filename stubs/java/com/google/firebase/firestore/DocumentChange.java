// Stand-in for Cloud Firestore (not the real SDK): how one document of a query changed since the listener's
// previous snapshot (for the first snapshot or a get(): every document is ADDED).
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type {
        ADDED, MODIFIED, REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document after the change; for REMOVED, as it was before. */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
