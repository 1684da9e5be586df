/*
 * Rewrites the dot list of a connection set in place for the selected date range. It first drops
 * dots outside the range, or dots after the current time for FULL_PERIOD. It then orders the rest
 * and pads the gaps with zero-valued dots spaced one statistics time unit apart. A wrapper whose
 * value is null is left untouched. The same ConnectionSet object is mutated, so callers see the
 * result through set.second.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.LongIterator;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import io.reactivex.functions.Consumer;

/**
 * Keeps the graph dots of a statistics set that fall into the date range, sorts them
 * and fills the missing time steps with empty dots
 */
public final class GraphDotsConsumer implements Consumer {

    public final ApiDependencies owner;
    public final DateRange dateRange;

    public GraphDotsConsumer(ApiDependencies owner, DateRange dateRange) {
        this.owner = owner;
        this.dateRange = dateRange;
    }

    @Override
    public final void accept(Object t) {
        final ApiDependencies owner = this.owner;
        final DateRange dateRange = this.dateRange;
        BundleWrapper it = (BundleWrapper) t;
        final ConnectionSet set = (ConnectionSet) it.value;
        if (set == null) {
            return;
        }
        Iterable filtered = (List) set.second;
        ArrayList newsecond;
        // Bounded periods keep dots whose timestamp lies between the start and end dates, both
        // ends included.
        if (dateRange.period != DateRange.Period.FULL_PERIOD) {
            newsecond = new ArrayList<>();
            for (Object item : filtered) {
                DbGraphDot dot = (DbGraphDot) item;
                if (dot.timestamp >= dateRange.getStartDate() && dot.timestamp <= dateRange.getEndDate()) {
                    newsecond.add(item);
                }
            }
        } else {
            // FULL_PERIOD has no end date, so dots later than the owner's current calendar time
            // are dropped instead.
            final long initialPoint = owner.getCalendar.invoke().getTimeInMillis();
            newsecond = new ArrayList<>();
            for (Object item : filtered) {
                if (((DbGraphDot) item).timestamp <= initialPoint) {
                    newsecond.add(item);
                }
            }
        }
        // Written back at once because the sorting branch below reads set.second again.
        set.second = newsecond;
        List second2;
        if (newsecond.isEmpty()) {
            DbConnectionStatistics statistics = (DbConnectionStatistics) set.first;
            String ts = statistics.connectionId;
            long timeUnitMillis = statistics.timeUnit.getValue();
            if (dateRange.period != DateRange.Period.FULL_PERIOD) {
                // With no data, the whole range becomes zero dots. For example, start 0, end
                // 7200000 and a unit of 3600000 give dots at 0, 3600000 and 7200000, because the
                // end is included when a step lands on it.
                LongProgression steps = RangesKt.step(
                        new LongRange(dateRange.getStartDate(), dateRange.getEndDate()), timeUnitMillis);
                ArrayList dots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    long element = ((LongIterator) iterator).nextLong();
                    dots.add(new DbGraphDot(ts, element, 0.0f, 0, 0L));
                }
                second2 = dots;
            } else {
                // FULL_PERIOD without data yields exactly two zero dots, one at timestamp 0 and
                // one at the current time.
                second2 = ArraysKt.asList(new DbGraphDot[]{new DbGraphDot(ts, 0L, 0.0f, 0, 0L),
                        new DbGraphDot(ts, owner.getCalendar.invoke().getTimeInMillis(), 0.0f, 0, 0L)});
            }
        } else {
            // The padding below is built before the first dot and after the last dot of this
            // order.
            List sorted = CollectionsKt.sortedWith((Iterable) set.second, new GraphDotComparator<>());
            set.second = sorted;
            DbConnectionStatistics statistics = (DbConnectionStatistics) set.first;
            String ts = statistics.connectionId;
            final long timeUnitMillis = statistics.timeUnit.getValue();
            second2 = sorted;

            if (dateRange.period != DateRange.Period.FULL_PERIOD) {
                // Counts down from one unit before the first dot to the start date. For example, a
                // first dot at 10h, a unit of 1h and a start at 7h give 9h, 8h and 7h. If the
                // first dot is less than one unit after the start, no dots are produced.
                final long ld = ((DbGraphDot) CollectionsKt.first(sorted)).timestamp - timeUnitMillis;
                LongProgression beforeSteps = RangesKt.step(
                        new LongProgression(ld, dateRange.getStartDate(), -1L), timeUnitMillis);
                ArrayList l2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(beforeSteps, 10));
                Iterator iterator = beforeSteps.iterator();
                while (iterator.hasNext()) {
                    long element = ((LongIterator) iterator).nextLong();
                    l2.add(new DbGraphDot(ts, element, 0.0f, 0, 0L));
                }
                // Reversed so the leading padding runs in ascending time ahead of the data.
                List before = CollectionsKt.reversed(l2);

                // Trailing padding runs from one unit after the last dot up to the end date,
                // inclusive.
                final long fd = ((DbGraphDot) CollectionsKt.last(sorted)).timestamp + timeUnitMillis;
                LongProgression afterSteps = RangesKt.step(
                        new LongRange(fd, dateRange.getEndDate()), timeUnitMillis);
                ArrayList after = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(afterSteps, 10));
                Iterator iterator1 = afterSteps.iterator();
                while (iterator1.hasNext()) {
                    long element2 = ((LongIterator) iterator1).nextLong();
                    after.add(new DbGraphDot(ts, element2, 0.0f, 0, 0L));
                }

                int size = before.size();
                // Padding is applied only if the leading and trailing dots together number at most
                // 1000. Otherwise the result is just the sorted data, with no padding at all.
                if (after.size() + size <= 1000) {
                    second2 = CollectionsKt.plus(CollectionsKt.plus(before, sorted), after);
                }
            } else {
                final long fd = ((DbGraphDot) CollectionsKt.last(sorted)).timestamp + timeUnitMillis;
                LongProgression afterSteps = RangesKt.step(
                        new LongRange(fd, owner.getCalendar.invoke().getTimeInMillis()), timeUnitMillis);
                ArrayList after = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(afterSteps, 10));
                Iterable set1 = after;
                Iterator iterator = afterSteps.iterator();
                while (iterator.hasNext()) {
                    long element = ((LongIterator) iterator).nextLong();
                    after.add(new DbGraphDot(ts, element, 0.0f, 0, 0L));
                }
                // Here only the trailing padding up to the current time exists, and it is dropped
                // when it holds more than 1000 dots.
                second2 = CollectionsKt.plus(sorted, after.size() > 1000 ? EmptyList.INSTANCE : set1);
            }
        }

        // Every non-null path ends here, so set.second always holds the final, possibly padded
        // list.
        set.second = second2;
    }
}
