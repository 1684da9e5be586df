/*
 * Turns a triple of connection set, initial page key and entity id into a Flowable. The Flowable
 * checks the connection set, asks the provider for a paging source, starts watching the database
 * for that source, and emits the paged list built from it. Because the result is materialized,
 * errors arrive as notification items instead of ending the stream.
 */
package unnamed;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class PageResultMapper implements Function {
    public final SimpleDataProvider provider;

    public PageResultMapper(SimpleDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        SimpleDataProvider provider = this.provider;
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(triple, "$dstr$set$initialPageKey$entityId");
        ConnectionSet set = (ConnectionSet) triple.getFirst();
        int initialPageKey = ((Number) triple.getSecond()).intValue();
        long entityId = ((Number) triple.getThird()).longValue();
        // doOnSuccess registers the source for database changes before map builds the list, so the
        // list is always made from a source that is already being observed.
        Flowable flowable = AppUtils.checkConnectionSingle(set)
                .flatMap(validSet -> provider.provideDataSource2((ConnectionSet) validSet, initialPageKey, entityId))
                .doOnSuccess(source -> provider.observeDatabaseChanges((AbstractPagingSource) source))
                .map(source -> provider.buildPagedList((AbstractPagingSource) source))
                .toFlowable();
        // The built Flowable is materialized and returned; no work starts here.
        return flowable.materialize();
    }
}
