/*
 * A comparator whose element type depends on kind: kind 0 orders DbConnection by id, and kind 1
 * orders DbConnectionSettings by connection id. compareValues sorts null keys first. Elements of
 * the wrong class fail with a ClassCastException, and any other kind throws.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator<T> implements Comparator<T> {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(T lhs, T rhs) {
        switch (kind) {
            case 0:
                DbConnection firstConnection = (DbConnection)lhs;
                DbConnection secondConnection = (DbConnection)rhs;
                return ComparisonsKt.compareValues(firstConnection.id, secondConnection.id);
            case 1:
                DbConnectionSettings firstSettings = (DbConnectionSettings)lhs;
                DbConnectionSettings secondSettings = (DbConnectionSettings)rhs;
                return ComparisonsKt.compareValues(firstSettings.getConnectionId(), secondSettings.getConnectionId());
            default:
                throw null;
        }
    }

}
