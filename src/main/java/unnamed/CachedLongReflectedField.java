/*
 * Writes a long value into a shared message builder. The value comes from a static method invoked
 * by reflection, and it is fetched once for all instances and kept in the static cachedValue
 * field. Later writes reuse the cached value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongReflectedField
        extends ReflectedField {
    public static volatile Long cachedValue;
    public static final Object lock = new Object();

    public CachedLongReflectedField(SignalCollector collector, String className, String methodName, zzbv$zza.a builder, int index) {
        super(collector, className, methodName, builder, index, 44);
    }

    @Override
    public final void populateSignal() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the volatile read skips the lock once a value exists, and the
        // second check under the lock stops two threads from both invoking the method.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    // invoke(null) passes no receiver, so the reflected method must be static.
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        // Locking the builder keeps this write from interleaving with any other code that locks
        // the same builder.
        synchronized (builder) {
            AdFormat.GeneratedMessageBuilder target = builder;
            long longValue = cachedValue;
            // When the builder is marked shared, ensureCopied runs before the write and the flag
            // is then cleared, so later writes skip the copy step.
            if (target.isShared) {
                target.ensureCopied();
                target.isShared = false;
            }
            zzbv$zza.G0((zzbv$zza) target.message, longValue);
        }
    }
}
