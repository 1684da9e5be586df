package unnamed;

import java.util.List;

import io.reactivex.functions.BiConsumer;

/**
 * Collects the items of a stream into a list, one by one (the connections sync gathers the loaded bundles and
 * the updated connection sets with it).
 */
public final class ConnectionBundleCollector implements BiConsumer<List<Object>, Object> {
    public static final ConnectionBundleCollector INSTANCE = new ConnectionBundleCollector();

    @Override
    public void accept(List<Object> list, Object item) {
        list.add(item);
    }
}
