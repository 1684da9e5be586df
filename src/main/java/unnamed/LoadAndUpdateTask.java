/*
 * Runnable that calls e on the store's yna service, then looks up a koa record by the item's p key
 * through y. If a record exists, it passes the item and record to n when item.r.W() is null and to
 * q otherwise. A missing record leaves the item untouched, and a null key throws.
 */
package unnamed;

import java.util.Objects;

public final class LoadAndUpdateTask implements Runnable {
	public final xja store;
    public final nda item;

    public LoadAndUpdateTask(xja store, nda item) {
        this.store = store;
        this.item = item;
    }

    @Override
    public final void run() {
        // e runs before the branch check, so it happens on both paths.
        store.p.e();
        if (this.item.r.W() == null) {
            yna service = store.p;
            nda item = this.item;
            Objects.requireNonNull(service);
            String key = item.p;
            Objects.requireNonNull(key, "null reference");
            koa record = service.y(key);
            if (record != null) {
                service.n(item, record);
            }
            return;
        }
        yna service = store.p;
        nda item = this.item;
        Objects.requireNonNull(service);
        String key = item.p;
        Objects.requireNonNull(key, "null reference");
        koa record = service.y(key);
        if (record != null) {
            service.q(item, record);
        }
    }
}
