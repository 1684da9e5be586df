/*
 * Query engine that sends every query to the delegate with QueryOptions.NONE, logging a debug line
 * first when debug logging is on.
 */
package unnamed;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Logger;

public class FullScanQueryEngine implements QueryEngine {
    public IndexedQueryEngine delegate;

    public final DocumentMap<DocumentKey, Document> executeQuery(Query query) {
        // The check avoids building query.toString() when debug logging is off.
        if(Logger.b()) {
            Object[] args = new Object[1];
            args[0] = query.toString();
            Logger.a(Logger.Level.DEBUG, "IndexFreeQueryEngine", "Using full collection scan to execute query: %s", args);
        }

        return this.delegate.execute(query, QueryOptions.NONE);
    }
}
