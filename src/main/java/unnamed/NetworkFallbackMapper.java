/*
 * Decides whether a page read from the database is kept or replaced by a network fetch, using the
 * paging position captured at construction. It is the step that follows the database read in a
 * positional source's load.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

public final class NetworkFallbackMapper implements ThrowingFunction {
    public final int pageSize;
    public final RxPositionalSource source;
    public final boolean after;
    public final int expectedCount;
    public final int pageKey;

    public NetworkFallbackMapper(int pageSize, RxPositionalSource source, boolean after, int expectedCount, int pageKey) {
        this.pageSize = pageSize;
        this.source = source;
        this.after = after;
        this.expectedCount = expectedCount;
        this.pageKey = pageKey;
    }

    @Override
    public final Object apply(Object obj) {
        Single reactiveSingle2;
        int pageSize = this.pageSize;
        RxPositionalSource<Object> rxPositionalSource = this.source;
        boolean after = this.after;
        int expectedCount = this.expectedCount;
        int pageKey = this.pageKey;
        List items = (List) obj;
        Intrinsics.checkNotNullParameter(rxPositionalSource, "this$0");
        Intrinsics.checkNotNullParameter(items, "items");
        // A full page is emitted as is, and so is a page that already brings the loaded total to
        // the expected count. For example, with page size 20, 12 items and shouldLoadMore2 true,
        // the load goes to the network.
        if (items.size() >= pageSize || !rxPositionalSource.shouldLoadMore2(after, expectedCount, pageKey, pageSize, items.size())) {
            SingleJust justSingle = new SingleJust<>(items);
            Intrinsics.checkNotNullExpressionValue(justSingle, "{\n                    Single.just(items)\n                }");
            reactiveSingle2 = justSingle;
        } else {
            // Clearing this direction's database flag makes the source's later fetches in that
            // direction go straight to the network.
            if (after) {
                rxPositionalSource.afterFromDatabase = false;
            } else {
                rxPositionalSource.beforeFromDatabase = false;
            }
            // The database items are dropped, and the network result takes their place for this
            // page.
            reactiveSingle2 = rxPositionalSource.loadFromNetwork(after, expectedCount, pageKey, pageSize);
        }
        return reactiveSingle2;
    }
}
