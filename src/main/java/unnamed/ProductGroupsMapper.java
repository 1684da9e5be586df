/*
 * Cursor callback that reads every remaining row and groups the rows into the shared map by the
 * long in column 0. Each row becomes an EventStore.Row built from the strings in columns 1 and 2.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProductGroupsMapper implements EventStore.CursorFunction {
    /**
     * The caller's map is filled in place; apply itself returns null.
     */
    public final Map<Long, Set<EventStore.Row>> $groupedRows;

    public ProductGroupsMapper(Map<Long, Set<EventStore.Row>> map) {
        this.$groupedRows = map;
    }

    @Override // unnamed.EventStore.CursorFunction
    public final Object apply(Object o) {
        Map<Long, Set<EventStore.Row>> groupedRows = this.$groupedRows;
        Cursor cursor = (Cursor) o;
        // Iteration starts from the cursor's current position, so rows the cursor has already
        // passed are skipped.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<EventStore.Row> set = groupedRows.get(id);
            // The first row seen for an id creates that id's HashSet; later rows with the same id
            // are added to it.
            if (set == null) {
                set = new HashSet<>();
                groupedRows.put(id, set);
            }
            set.add(new EventStore.Row(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }
}
