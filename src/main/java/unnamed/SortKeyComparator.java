/*
 * Comparator that orders the three connection entity types by connection id. The key given at
 * construction picks which entity type both arguments are cast to.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator<T> implements Comparator<T> {
    public final int sortKey;

    public SortKeyComparator(int i) {
        this.sortKey = i;
    }

    @Override // java.util.Comparator
    public final int compare(T lhs, T rhs) {
        // Key 0 compares DbConnection.id, key 1 compares the settings' connection id and key 2
        // compares the state's connection id. compareValues puts null before any non-null id.
        switch (this.sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((DbConnection) lhs).id, ((DbConnection) rhs).id);
            case 1:
                return ComparisonsKt.compareValues(((DbConnectionSettings) lhs).getConnectionId(), ((DbConnectionSettings) rhs).getConnectionId());
            case 2:
                return ComparisonsKt.compareValues(((DbConnectionState) lhs).connectionId, ((DbConnectionState) rhs).connectionId);
            default:
                // Any other key throws NullPointerException on the first compare.
                throw null;
        }
    }
}
