/*
 * Task continuation that wraps the completed task's ViewSnapshot in a SnapshotEntry, together with
 * a new Query built from the held query's fields.
 */
package unnamed;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class QuerySnapshotMapper implements TaskContinuation {
    public final Query query;

    public QuerySnapshotMapper(Query query) {
        this.query = query;
    }

    @Override
    public Object then(PendingTask task) {
        Query query = this.query;
        return new SnapshotEntry(new Query(query.a, query.b), (ViewSnapshot) task.getResult(), query.b);
    }
}
