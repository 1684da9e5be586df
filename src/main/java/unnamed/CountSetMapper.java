package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * PageViewModel.observeCount's load for a checked connection set: the first page of the list for
 * the search query, loaded from the server and stored (the stored count follows).
 */
public final class CountSetMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Completable> {
    public final PageViewModel<?, ?> model;
    public final String searchQuery;

    public CountSetMapper(PageViewModel<?, ?> model, String searchQuery) {
        this.model = model;
        this.searchQuery = searchQuery;
    }

    @Override
    public Completable apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return model.createListSource(set, searchQuery, PageViewModel.PAGE_SIZE);
    }
}
