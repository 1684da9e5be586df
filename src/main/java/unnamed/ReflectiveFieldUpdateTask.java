/*
 * Calls a static no-argument method found by reflection, parses the string it returns into two
 * numbers, and stores them in a shared message builder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFieldUpdateTask extends ReflectedField {
    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Holding the builder's lock for both stores means code that also locks it never sees only
        // the first value written.
        synchronized (this.builder) {
            String str = (String) this.method.invoke(null, new Object[0]);
            ParsedValues parsed = new ParsedValues(str);
            LiteMessage.Builder firstBuilder = this.builder;
            long first = parsed.first;
            // A built builder is copied before each change so the message already built from it
            // keeps its values.
            if (firstBuilder.isBuilt) {
                firstBuilder.copyOnWrite();
                firstBuilder.isBuilt = false;
            }
            zzbv$zza.I0((zzbv$zza) firstBuilder.instance, first);
            LiteMessage.Builder secondBuilder = this.builder;
            long second = parsed.second;
            if (secondBuilder.isBuilt) {
                secondBuilder.copyOnWrite();
                secondBuilder.isBuilt = false;
            }
            zzbv$zza.J0((zzbv$zza) secondBuilder.instance, second);
        }
    }

    public ReflectiveFieldUpdateTask(ReflectionHost host, String className, String methodName, zzbv$zza.a builder, int index) {
        super(host, className, methodName, builder, index, 51);
    }
}
