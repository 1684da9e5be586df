/*
 * Releases the holder's resource, then each entry kept by the ResourceManager.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable
{
    public final ResourceManager manager;
    public final ResourceHolder holder;

    public ReleaseRunnable(final ResourceManager manager, final ResourceHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }

    @Override
    public final void run() {
        final ResourceHolder holder = this.holder;
        final Releasable resource = holder.resource;
        if (resource != null) {
            resource.release();
            // Nulling the field makes a second run skip this resource instead of releasing it
            // twice.
            holder.resource = null;
        }
        // The entries are released but stay in manager.entries.
        for (int i = 0, size = manager.entries.size(); i < size; ++i) {
            manager.entries.valueAt(i).release();
        }
    }
}
