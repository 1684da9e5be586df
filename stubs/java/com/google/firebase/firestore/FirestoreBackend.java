// Stand-in for Cloud Firestore (not the real SDK): the in-memory database behind FirebaseFirestore, shared by
// the whole process. It applies writes (one write or a transaction at a time, all or nothing) and tells the
// snapshot listeners whose document or collection changed, on the main thread. Tests can clear it with
// reset() and play a change made by another device with writeFromOtherDevice(); listener events for such a
// change have hasPendingWrites() false, those for this app's own writes true.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class FirestoreBackend {
    static final Object LOCK = new Object();

    /** Documents by path ("users/uid/connections/id"). */
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static final List<Registration> registrations = new ArrayList<>();

    private FirestoreBackend() {
    }

    /** Removes every document and listener. */
    public static void reset() {
        synchronized (LOCK) {
            for (Registration registration : registrations) {
                registration.active = false;
            }
            registrations.clear();
            documents.clear();
        }
    }

    /**
     * Sets (data not null; a Map or an object, replacing the document) or deletes (data null) the document at
     * {@code path}, as a change made on another device that reaches this app through its listeners.
     */
    public static void writeFromOtherDevice(String path, Object data) {
        Write write = data == null ? Write.delete(Paths.document(path))
                : Write.set(Paths.document(path), DataMapper.toData(data), false);
        try {
            apply(java.util.Collections.singletonList(write), false);
        } catch (FirebaseFirestoreException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- used by the references, queries and transactions ----

    static Map<String, Object> read(String documentPath) {
        synchronized (LOCK) {
            return documents.get(documentPath);
        }
    }

    /** The documents directly in a collection, by id. */
    static LinkedHashMap<String, Map<String, Object>> list(String collectionPath) {
        synchronized (LOCK) {
            LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
            String prefix = collectionPath + "/";
            SortedMap<String, Map<String, Object>> range = documents.subMap(prefix, prefix + Character.MAX_VALUE);
            for (Map.Entry<String, Map<String, Object>> entry : range.entrySet()) {
                String id = entry.getKey().substring(prefix.length());
                if (id.indexOf('/') < 0) {
                    result.put(id, entry.getValue());
                }
            }
            return result;
        }
    }

    /** Applies the writes in order, all or none, then notifies the listeners whose results changed. */
    static void apply(List<Write> writes, boolean local) throws FirebaseFirestoreException {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
            for (Write write : writes) {
                Map<String, Object> current = changed.containsKey(write.path) ? changed.get(write.path) : documents.get(write.path);
                Map<String, Object> next;
                switch (write.kind) {
                    case Write.SET:
                        next = write.merge && current != null ? merge(DataMapper.copyMap(current), write.data)
                                : DataMapper.copyMap(write.data);
                        break;
                    case Write.UPDATE:
                        if (current == null) {
                            throw new FirebaseFirestoreException("No document to update: " + write.path,
                                    FirebaseFirestoreException.Code.NOT_FOUND);
                        }
                        next = DataMapper.copyMap(current);
                        for (Map.Entry<String, Object> field : write.data.entrySet()) {
                            setField(next, field.getKey(), DataMapper.copy(field.getValue()));
                        }
                        break;
                    default:
                        next = null;
                        break;
                }
                changed.put(write.path, next);
            }
            for (Map.Entry<String, Map<String, Object>> entry : changed.entrySet()) {
                if (entry.getValue() == null) {
                    documents.remove(entry.getKey());
                } else {
                    documents.put(entry.getKey(), entry.getValue());
                }
            }
            for (Registration registration : registrations) {
                Runnable event = registration.onChange(local);
                if (event != null) {
                    events.add(event);
                }
            }
        }
        for (Runnable event : events) {
            MainThread.INSTANCE.execute(event);
        }
    }

    static void register(Registration registration) {
        Runnable first;
        synchronized (LOCK) {
            registrations.add(registration);
            first = registration.onChange(false);
        }
        MainThread.INSTANCE.execute(first);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object existing = target.get(entry.getKey());
            if (existing instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) existing, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), DataMapper.copy(entry.getValue()));
            }
        }
        return target;
    }

    /** Sets a field by a dotted path ("a.b.c"), making the maps on the way. */
    @SuppressWarnings("unchecked")
    private static void setField(Map<String, Object> data, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object inner = map.get(parts[i]);
            if (!(inner instanceof Map)) {
                inner = new LinkedHashMap<String, Object>();
                map.put(parts[i], inner);
            }
            map = (Map<String, Object>) inner;
        }
        map.put(parts[parts.length - 1], value);
    }

    /** One change to one document. */
    static final class Write {
        static final int SET = 0;
        static final int UPDATE = 1;
        static final int DELETE = 2;

        final int kind;
        final String path;
        final Map<String, Object> data;
        final boolean merge;

        private Write(int kind, String path, Map<String, Object> data, boolean merge) {
            this.kind = kind;
            this.path = path;
            this.data = data;
            this.merge = merge;
        }

        static Write set(String path, Map<String, Object> data, boolean merge) {
            return new Write(SET, path, data, merge);
        }

        static Write update(String path, Map<String, Object> fields) {
            return new Write(UPDATE, path, fields, false);
        }

        static Write delete(String path) {
            return new Write(DELETE, path, null, false);
        }
    }

    /**
     * A snapshot listener. onChange is called with LOCK held, first on registration and then after every
     * write; it returns the event to deliver, or null when the listener's result did not change.
     */
    abstract static class Registration implements ListenerRegistration {
        volatile boolean active = true;
        boolean delivered;

        abstract Runnable onChange(boolean local);

        @Override
        public void remove() {
            synchronized (LOCK) {
                active = false;
                registrations.remove(this);
            }
        }
    }

    /** Listens to one document. */
    static final class DocumentRegistration extends Registration {
        private final DocumentReference reference;
        private final EventListener<DocumentSnapshot> listener;
        private Map<String, Object> last;

        DocumentRegistration(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
            this.reference = reference;
            this.listener = listener;
        }

        @Override
        Runnable onChange(boolean local) {
            Map<String, Object> current = documents.get(reference.getPath());
            if (delivered && (current == null ? last == null : current.equals(last))) {
                return null;
            }
            delivered = true;
            last = current;
            final DocumentSnapshot snapshot = new DocumentSnapshot(reference, current, new SnapshotMetadata(local, false));
            return new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        listener.onEvent(snapshot, null);
                    }
                }
            };
        }
    }

    /** Listens to the documents of a collection. */
    static final class QueryRegistration extends Registration {
        private final Query query;
        private final EventListener<QuerySnapshot> listener;
        private Map<String, Map<String, Object>> last = new HashMap<>();

        QueryRegistration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        Runnable onChange(boolean local) {
            LinkedHashMap<String, Map<String, Object>> current = list(query.collectionPath);
            SnapshotMetadata metadata = new SnapshotMetadata(local, false);
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> old : last.entrySet()) {
                if (!current.containsKey(old.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED,
                            query.documentSnapshot(old.getKey(), old.getValue(), metadata)));
                }
            }
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : current.entrySet()) {
                QueryDocumentSnapshot doc = query.documentSnapshot(entry.getKey(), entry.getValue(), metadata);
                docs.add(doc);
                Map<String, Object> before = last.get(entry.getKey());
                if (before == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
                } else if (!before.equals(entry.getValue())) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
                }
            }
            if (delivered && changes.isEmpty()) {
                return null;
            }
            delivered = true;
            last = current;
            final QuerySnapshot snapshot = new QuerySnapshot(docs, changes, metadata);
            return new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        listener.onEvent(snapshot, null);
                    }
                }
            };
        }
    }
}
