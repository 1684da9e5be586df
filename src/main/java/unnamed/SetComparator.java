package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.functions.BiPredicate;

/**
 * Two selections of the connection set count as the same when they hold the same connection id
 * (an empty selection equals another empty one), so a change of only its settings or state does
 * not start a new load.
 */
public final class SetComparator implements BiPredicate<Object, Object> {
    public static final SetComparator INSTANCE = new SetComparator();

    @Override
    public boolean test(Object previousSelection, Object currentSelection) {
        BundleWrapper<ConnectionSet<DbConnection, ?, ?>> previous = (BundleWrapper<ConnectionSet<DbConnection, ?, ?>>) previousSelection;
        BundleWrapper<ConnectionSet<DbConnection, ?, ?>> current = (BundleWrapper<ConnectionSet<DbConnection, ?, ?>>) currentSelection;
        String previousId = previous == null || previous.value == null || previous.value.first == null ? null : previous.value.first.id;
        String currentId = current == null || current.value == null || current.value.first == null ? null : current.value.first.id;
        return previousId == null ? currentId == null : previousId.equals(currentId);
    }
}
