/*
 * Counts content changes by incrementing a shared atomic counter on each change notification.
 */
package unnamed;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {

    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeTracker.changeCount.incrementAndGet();
    }

    public ContentChangeObserver() {
        // With a null handler, onChange runs on whatever thread delivers the notification.
        super(null);
    }
}
