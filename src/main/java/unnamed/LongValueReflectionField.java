/*
 * Reflected long field. The constructor samples the supplier once, and updateBuilder passes that
 * stored value to the cached static method and writes the long result into the builder's message.
 * Without a supplier, no value is sampled and updateBuilder writes nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LongValueReflectionField extends ReflectedField {

    public final LongSupplier valueSupplier;

    public long initialValue;

    public LongValueReflectionField(ReflectionContext reflectionContext, String className, String name,
                                    zzbv.zza.a builder, int methodArgumentType, LongSupplier valueSupplier) {
        super(reflectionContext, className, name, builder, methodArgumentType, 53);
        this.valueSupplier = valueSupplier;
        if (valueSupplier != null) {
            // Sampled only here, so later changes behind the supplier are not seen by
            // updateBuilder, which reuses this stored value.
            this.initialValue = valueSupplier.getAsLong();
        }
    }

    @Override
    public final void updateBuilder() throws IllegalAccessException, InvocationTargetException {
        if (this.valueSupplier != null) {
            ProtoMessage.Builder builder = this.builder;
            Method method = this.cachedMethod;

            // For this part cast field value to long is needed
            long longValue = ((Long) method.invoke(null, new Object[]{Long.valueOf(this.initialValue)})).longValue();
            // If the builder is marked built, copyOnWrite runs and the flag is cleared before the
            // write, so the value goes into a fresh copy.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            zzbv.zza.G((zzbv.zza) builder.instance, longValue);

        }
    }

}
