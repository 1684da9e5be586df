// Stand-in for Cloud Firestore (not the real SDK): a document of a query result; it always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data, SnapshotMetadata metadata) {
        super(reference, data, metadata);
    }
}
