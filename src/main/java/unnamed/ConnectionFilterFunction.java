/*
 * apply makes one pass over the wrapped list and copies each matching item, in its original order,
 * into a new list; contains lower-cases both the text and the query with Locale.ROOT, so the match
 * does not vary with the device language.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Function;

/**
 * The drawer's connection search: keeps the connections whose name or address contains the query,
 * ignoring case. No list (nothing loaded yet) gives an empty result.
 */
public final class ConnectionFilterFunction implements Function<BundleWrapper<List<ConnectionListAdapter.ConnectionItem>>, List<ConnectionListAdapter.ConnectionItem>> {
    public final String query;

    public ConnectionFilterFunction(String query) {
        this.query = query;
    }

    @Override
    public List<ConnectionListAdapter.ConnectionItem> apply(BundleWrapper<List<ConnectionListAdapter.ConnectionItem>> items) {
        if (items.value == null) {
            return Collections.emptyList();
        }
        // The query is lower-cased once per call; an empty query keeps each item whose name or
        // address is non-null, and one with no settings always, since its name becomes "" and any
        // string contains "".
        String needle = query.toLowerCase(Locale.ROOT);
        List<ConnectionListAdapter.ConnectionItem> found = new ArrayList<>();
        for (ConnectionListAdapter.ConnectionItem item : items.value) {
            DbConnection connection = (DbConnection) item.connections.first;
            DbConnectionSettings settings = (DbConnectionSettings) item.connections.second;
            String name = settings == null ? "" : settings.getConnectionName();
            // Example: query "Shop" keeps a row named "My SHOP", as "my shop" contains "shop"; the
            // url is then not checked.
            if (contains(name, needle) || contains(connection.url, needle)) {
                found.add(item);
            }
        }
        return found;
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
