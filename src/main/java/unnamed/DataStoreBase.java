/*
 * Declares the abstract surface of a data store: accessors for its queue, provider, cache,
 * database and controller, a started check, shutdown, and labelled execution of work with or
 * without a result.
 */
package unnamed;

public abstract class DataStoreBase {

    public static final String TAG = "rjb";

    public abstract WriteBatchQueue getWriteBatchQueue(User user);

    public abstract ItemProvider getItemProvider();

    public abstract DocumentCache getDocumentCache();

    public abstract LocalDatabase getLocalDatabase();

    public abstract Controller getController();

    public abstract boolean isStarted();

    public abstract void shutdown();

    public abstract <T> T call(String label, Task<T> task);

    public abstract void run(String label, Runnable runnable);
}
