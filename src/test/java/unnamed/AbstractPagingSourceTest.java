/*
 * Drives AbstractPagingSource through an androidx PagedList, using a small list-backed subclass
 * and executors that run on the calling thread. Because of these executors, every load finishes
 * inside the call that triggers it. The tests subscribe to the source's state streams with
 * TestObserver before building the list, so the first emissions are caught. Pages have 2 items and
 * the prefetch distance is 1, which fixes how many loads each test needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;

import org.junit.Test;

/**
 * The keyed paging base of the lists: page keys run from the first page, a short page ends paging,
 * a known total gives placeholders, a first page that does not fit the total is a failure on the
 * state streams.
 */
public class AbstractPagingSourceTest {
    /**
     * Runs each task on the caller's thread, so a load has finished by the time build or
     * loadAround returns.
     */
    private static final Executor NOW = Runnable::run;

    /** Pages of a fixed list: page k (from 1) holds items (k-1)*size .. k*size-1. */
    static final class ListSource extends AbstractPagingSource<String> {
        final List<String> items;
        final Integer total;

        ListSource(List<String> items, Integer total) {
            super(1, 1);
            this.items = items;
            this.total = total;
        }

        List<String> page(int key, int size) {
            // Clamps to the end of the list. With 5 items and size 2, key 3 gives from = 4 and the
            // page [e]; key 4 gives from = min(6, 5) = 5 and an empty page.
            int from = Math.min((key - 1) * size, items.size());
            // Copied into a new ArrayList so the page does not share the source list's storage.
            return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
        }

        @Override
        public Single<List<String>> fetchAfter(int key, int loadSize) {
            return Single.just(page(key, loadSize));
        }

        @Override
        public Single<List<String>> fetchBefore(int key, int loadSize) {
            // Returns the same page as fetchAfter for the key; the tests only page forward.
            return Single.just(page(key, loadSize));
        }

        @Override
        public Single<Pair<List<String>, Integer>> fetchInitial(PageKeyedDataSource.LoadInitialParams<Integer> params) {
            // The initial load is always page 1 at the requested size. The total is passed as
            // given, null when unknown.
            return Single.just(new Pair<>(page(1, params.requestedLoadSize), total));
        }
    }

    private static PagedList<String> build(ListSource source, boolean placeholders) {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(2).setInitialLoadSizeHint(2).setPrefetchDistance(1).setEnablePlaceholders(placeholders).build();
        return new PagedList.Builder<>(source, config).setFetchExecutor(NOW).setNotifyExecutor(NOW).build();
    }

    /**
     * snapshot holds null at placeholder positions, so only loaded items are kept.
     */
    private static List<String> loaded(PagedList<String> list) {
        List<String> out = new ArrayList<>();
        for (String item : list.snapshot()) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    @Test
    public void withoutATotalPagesFollowUntilAShortPage() {
        ListSource source = new ListSource(Arrays.asList("a", "b", "c", "d", "e"), null);
        TestObserver<PagingState.AdjacentState<Integer, String>> after = source.afterState.test();
        PagedList<String> list = build(source, true);

        assertEquals(Arrays.asList("a", "b"), loaded(list));
        // With no total, the size is only the 2 loaded items, with no placeholders.
        assertEquals(2, list.size());
        // The bound re-reads list.size() as pages arrive. Loading near the end fetches page 2 (c,
        // d), then page 3 (e). Page 3 is short, 1 item instead of 2, so paging stops.
        for (int i = 0; i < 5 && i < list.size(); i++) {
            list.loadAround(i);
        }
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), loaded(list));
        // pages 2 and 3 were loaded after the first: loading, then success, each
        after.assertValueCount(4);
        assertTrue(after.values().get(0) instanceof PagingState.AdjacentState.AdjacentLoading);
        // The successes report 2 items for page 2 and 1 item for page 3.
        assertEquals(2, ((PagingState.AdjacentState.AdjacentSuccess<Integer, String>) after.values().get(1)).fetchedItemsCount);
        assertEquals(1, ((PagingState.AdjacentState.AdjacentSuccess<Integer, String>) after.values().get(3)).fetchedItemsCount);
    }

    @Test
    public void aKnownTotalCountsThePlaceholders() {
        ListSource source = new ListSource(Arrays.asList("a", "b", "c", "d", "e"), 5);
        PagedList<String> list = build(source, true);

        assertTrue(source.counted);
        // 2 loaded items plus 3 placeholders make up the known total of 5.
        assertEquals(5, list.size());
        assertEquals(Arrays.asList("a", "b"), loaded(list));
        // The test expects items c, d and e to be loaded only after the second call.
        list.loadAround(4);
        list.loadAround(4);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), loaded(list));
    }

    @Test
    public void aFirstPageBeyondTheTotalIsAFailure() {
        // Three items against a total of 1: the first page of size 2 holds 2 items, more than the
        // total.
        ListSource source = new ListSource(Arrays.asList("a", "b", "c"), 1);
        TestObserver<PagingState.InitialState<Integer, String>> initial = source.initialState.test();
        PagedList<String> list = build(source, true);

        assertEquals(0, list.size());
        // The initial stream emits a loading state, then a failure, and the list stays empty.
        initial.assertValueCount(2);
        assertTrue(initial.values().get(0) instanceof PagingState.InitialState.InitialLoading);
        PagingState.InitialState.InitialFailure<Integer, String> failure =
                (PagingState.InitialState.InitialFailure<Integer, String>) initial.values().get(1);
        assertTrue(failure.throwable.getMessage(), failure.throwable.getMessage().contains("beyond totalCount"));
    }

    @Test
    public void invalidatingCompletesTheStateStreams() {
        ListSource source = new ListSource(Arrays.asList("a"), null);
        // initialSubject carries every state emission. Invalidating the source must complete it.
        TestObserver<PagingState<Integer, String>> all = source.initialSubject.test();
        build(source, false);
        source.invalidate();

        all.assertComplete();
        assertTrue(source.isInvalid());
    }
}
