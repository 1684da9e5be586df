/*
 * Task that resolves a storage directory from the context and optional custom path at
 * construction, then opens the session store under the given name when initialize runs.
 */
package unnamed;

import android.content.Context;

public final class StorageInitTask extends BaseTask {

    public final SessionStore storage;
    public final String name;

    public StorageInitTask(Context context, String customPath, String name) {
        super();
        String directory = ServiceLocator.INSTANCE.orderStore.resolveDirectory(context, customPath);
        storage = new SessionStore(directory);
        this.name = name;
    }

    @Override
    public final void initialize() {
        storage.open(name);
    }
}
