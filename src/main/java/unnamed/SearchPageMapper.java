/*
 * Function in the carts paging chain. Given a ComponentResult, it runs a database modification for
 * one page of the paging source's search, then emits the same result unchanged. Page size and page
 * number come from the constructor. The repository, connection set and search query come from the
 * paging source.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPageMapper implements ThrowingFunction {
    public final CartsPagingSource viewModel;
    public final int pageSize;
    public final int pageNumber;

    @Override
    public final Object apply(Object it) {
        CartsPagingSource viewModel = this.viewModel;
        int pageSize = this.pageSize;
        int pageNumber = this.pageNumber;
        ComponentResult result = (ComponentResult) it;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        SearchAbandonedCartsRepository repository2 = viewModel.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet2 = viewModel.connectionSet;
        String searchPhrase2 = viewModel.searchQuery;
        // A null repository, connection set or search phrase throws here, before any database work
        // starts.
        Objects.requireNonNull(repository2);
        Intrinsics.checkNotNullParameter(connectionSet2, "set");
        Intrinsics.checkNotNullParameter(searchPhrase2, "searchPhrase");
        // The offset is (pageNumber - 1) * pageSize, so pages count from 1: page 3 with size 20
        // gives offset 40. toSingleDefault emits the incoming result only after the modification
        // completes. An error from the modification passes through instead.
        return repository2.databaseMediator.modify(new AbandonedCartDeleteAction(connectionSet2, pageSize, (pageNumber - 1) * pageSize, searchPhrase2)).toSingleDefault(result);
    }

    public SearchPageMapper(CartsPagingSource cartsPagingSource, int pageSize, int pageNumber) {
        this.viewModel = cartsPagingSource;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}
