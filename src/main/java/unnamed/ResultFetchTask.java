/*
 * When run, has the owner's connection registry submit a ResultFetchRequest. The request carries
 * both keys, the flag, the shared result reference and request info built at that moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetchTask implements Runnable {
    public final ServiceClient owner;

    public final boolean flag;
    public final String firstKey;
    public final String secondKey;
    public final AtomicReference resultRef;

    public ResultFetchTask(ServiceClient l, AtomicReference atomicReference, String str, String str2, boolean bool) {
        this.owner = l;
        this.resultRef = atomicReference;
        this.firstKey = str;
        this.secondKey = str2;
        this.flag = bool;
    }

    @Override
    public final void run() {
        ConnectionRegistry l = this.owner.service.getConnectionRegistry();
        AtomicReference atomicReference = this.resultRef;
        String str = this.firstKey;
        String str2 = this.secondKey;
        boolean z = this.flag;
        // Both registry checks run before any request is built or submitted.
        l.checkOnWorker();
        l.checkInitialized();
        // Request info is built now, at run time, not when the task was constructed; false goes to
        // buildRequestInfo unchanged.
        l.submit(new ResultFetchRequest(l, atomicReference, str, str2, l.buildRequestInfo(false), z));
    }
}
