/*
 * Hands each calling thread its own Random from the thread-local r, so threads never share one
 * generator.
 */
package unnamed;

import java.util.Random;

public final class sqc extends rqc {
    public final sqc$a r = new sqc$a();

    @Override
    public Random c() {
        ThreadLocal threadLocal = (ThreadLocal) this.r;
        Object obj = threadLocal.get();
        Intrinsics.d(obj, "implStorage.get()");
        return (Random) obj;
    }
}
