package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import io.reactivex.functions.BiConsumer;

/**
 * Adds the state (third) of each set whose notification settings were pushed to the collected list
 * (FcmSetMapper): the push keeps the sent token in that state.
 */
public final class FcmListCollector implements BiConsumer<List<DbConnectionState>, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> {
    public static final FcmListCollector INSTANCE = new FcmListCollector();

    @Override
    public final void accept(List<DbConnectionState> list, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> item) {
        list.add(item.third);
    }
}
