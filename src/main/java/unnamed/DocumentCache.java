/*
 * Declares a document cache keyed by KeyPath2, with single and bulk lookup, query matching as of a
 * read time, insertion and removal.
 */
package unnamed;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;

import java.util.Map;

public interface DocumentCache {
    Gate get(KeyPath2 key);

    SortedMapView<KeyPath2, Document> getDocumentsMatchingQuery(Query query, ReadTime readTime);

    void remove(KeyPath2 key);

    void add(Gate document, ReadTime readTime);

    Map<KeyPath2, Gate> getAll(Iterable<KeyPath2> keys);
}
