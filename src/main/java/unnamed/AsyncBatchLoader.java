/*
 * Loader that carries a set of client requests and a semaphore with zero permits, so any acquire
 * blocks until a release is made.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class AsyncBatchLoader extends AsyncLoader<Void> {
    public Set<ApiClient> requests;
    public Semaphore semaphore = new Semaphore(0);

    public AsyncBatchLoader(Context context, Set<ApiClient> set) {
        super(context);
        requests = set;
    }
}
