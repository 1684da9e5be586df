/*
 * Registry of soft references to SoftBufferPool objects. It keeps them in a concurrent map used as
 * a set, together with a reference queue of the same type.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoftReferenceTracker
{
    public final Map<SoftReference<SoftBufferPool>, Boolean> references;
    public final ReferenceQueue<SoftBufferPool> referenceQueue;

    public SoftReferenceTracker() {
        this.references = new ConcurrentHashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
    }

    public static final class Holder
    {
        /**
         * This is built once, when Holder is first touched, under the JVM's one-time class
         * initialization.
         */
        public static final SoftReferenceTracker INSTANCE;

        static {
            INSTANCE = new SoftReferenceTracker();
        }
    }
}
