package unnamed;

import com.melvirix.databaseSchema.entities.DbGraphDot;

import java.util.Comparator;

/** Orders graph dots by their timestamp, earliest first (sortedBy { it.timestamp }). */
public final class GraphDotComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((DbGraphDot) a).timestamp, ((DbGraphDot) b).timestamp);
    }
}
