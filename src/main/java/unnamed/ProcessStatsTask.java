/*
 * Fills fields of a message builder from the int array returned by a static method called by
 * reflection. The fields written through X and b0 are first reset to -1 and then set from elements
 * 0 and 1. H is set from element 2 only when that element is not Integer.MIN_VALUE. Before each
 * write, a builder marked as built is copied and the mark is cleared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;

public final class ProcessStatsTask extends ReflectedField {
    public ProcessStatsTask(ProviderInvoker invoker, String className, String methodName, zzbv$zza.a builder, int index) {
        super(invoker, className, methodName, builder, index, 5);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        ProtoMessage.Builder builder = this.builder;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        zzbv$zza.X((zzbv$zza) builder.instance, -1L);
        builder = this.builder;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        zzbv$zza.b0((zzbv$zza) builder.instance, -1L);
        // If invoke throws, the two fields keep -1. The array needs at least three elements,
        // because stats[2] is always read.
        int[] stats = (int[]) this.method.invoke(null, this.invoker.argument);
        // The final writes and the MIN_VALUE check happen under the builder's lock; the -1 resets
        // above do not.
        synchronized (this.builder) {
            builder = this.builder;
            long first = stats[0];
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            zzbv$zza.X((zzbv$zza) builder.instance, first);
            builder = this.builder;
            long second = stats[1];
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            zzbv$zza.b0((zzbv$zza) builder.instance, second);
            if (stats[2] != Integer.MIN_VALUE) {
                builder = this.builder;
                long third = stats[2];
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                zzbv$zza.H((zzbv$zza) builder.instance, third);
            }
        }
    }
}
