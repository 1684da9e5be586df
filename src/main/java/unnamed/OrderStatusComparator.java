/*
 * Orders DbOrderStatus values by name using Kotlin's compareValues, which puts a null name first.
 * Items that are not DbOrderStatus throw ClassCastException.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares order statuses by their name.
 */
public final class OrderStatusComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        DbOrderStatus dbOrderStatus = (DbOrderStatus) t;
        DbOrderStatus dbOrderStatus1 = (DbOrderStatus) t1;
        return ComparisonsKt.compareValues(dbOrderStatus.name, dbOrderStatus1.name);
    }
}
