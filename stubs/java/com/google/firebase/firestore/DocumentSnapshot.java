// Stand-in for Cloud Firestore (not the real SDK): one document as read or as a listener saw it; toObject()
// maps the fields onto a class by its setters or public fields (see DataMapper).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;
    private final SnapshotMetadata metadata;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data, SnapshotMetadata metadata) {
        this.reference = reference;
        this.data = data;
        this.metadata = metadata;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null if the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : DataMapper.copyMap(data);
    }

    /** The fields as a new object of that class, or null if the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DataMapper.toObject(data, valueType);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }
}
