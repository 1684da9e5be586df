/*
 * Callable<byte[]> that works through the service's worker: it checks the calling thread, fetches
 * the worker's LocalStore, makes sure the store is initialized, and opens a transaction before a
 * FeatureGate check.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BytesLoadCallable implements Callable<byte[]> {
    public final WorkerService service;
    public final ServiceEvent event;
    public final String name;

    public BytesLoadCallable(WorkerService service, ServiceEvent serviceEvent, String str) {
        this.service = service;
        this.event = serviceEvent;
        this.name = str;
    }

    @Override // java.util.concurrent.Callable
    public final byte[] call() {
        // The thread check runs before the store is touched.
        this.service.worker.checkOnWorkerThread();
        LocalStore store = this.service.worker.store;
        StoreChecks.ensureInitialized(store);
        store.beginTransaction();
        FeatureGate.check();
        throw null;
    }
}
