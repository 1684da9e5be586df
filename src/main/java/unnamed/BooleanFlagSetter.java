/*
 * Calls a static method through reflection with the stored context, reads its Boolean result, and
 * writes the matching true or false enum into the builder's message instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;
import com.google.android.gms.internal.ads.zzcd;

import java.lang.reflect.InvocationTargetException;

public final class BooleanFlagSetter extends ReflectedField {
    public BooleanFlagSetter(ReflectionContext context, String className, String methodName, zzbv$zza.a builder, int index) {
        super(context, className, methodName, builder, index, 76);
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // Unboxing throws NullPointerException if the invoked method returns null.
        boolean booleanValue = (Boolean) this.method.invoke(null, this.reflectionContext.context);
        GeneratedMessageBase.Builder messageBuilder = this.builder;
        zzcd flag = booleanValue ? zzcd.ENUM_TRUE : zzcd.ENUM_FALSE;
        // Copies the instance before the first write after a build and clears the flag, so later
        // writes skip the copy.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        zzbv$zza.j0((zzbv$zza) messageBuilder.instance, flag);
    }
}
