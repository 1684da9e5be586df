/*
 * A reflected task that runs only when a view is present. It calls the static method held by its
 * base class with the view, the activity and a flag read from settings, then writes the returned
 * values into the shared message builder. The first two results are written as longs, and the
 * third is written as a string only when the flag is on. All writes to the builder happen while
 * holding the builder's lock.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;

public final class SignalTask extends ReflectedField {
    public final View view;
    public final Activity activity;

    public SignalTask(ReflectionContext reflectionContext, String className, String methodName, zzbv$zza.a messageBuilder, int index, View view, Activity activity) {
        super(reflectionContext, className, methodName, messageBuilder, index, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // Without a view, no method is called and nothing is written.
        if (this.view != null) {
            PreferenceKey<Boolean> key = PrefKeys.IDENTIFIER_ENABLED;
            boolean booleanValue = SettingsHolder.INSTANCE.flags.get(key).booleanValue();
            // A null target means the method is called as static. It must return an Object array
            // holding longs at 0 and 1, plus a String at 2 when the flag is on.
            Object[] objArr = (Object[]) this.method.invoke((Object) null, this.view, this.activity, Boolean.valueOf(booleanValue));
            synchronized (this.builder) {
                MessageBase.Builder builder = this.builder;
                // Unboxing a null entry throws NullPointerException here, and the same holds for
                // the second value.
                long first = (Long) objArr[0];
                // Copy the message before mutating it if it is shared
                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }
                zzbv$zza.K((zzbv$zza) builder.instance, first);
                MessageBase.Builder builder1 = this.builder;
                long second = (Long) objArr[1];
                if (builder1.needsCopy) {
                    builder1.copyOnWrite();
                    builder1.needsCopy = false;
                }
                zzbv$zza.L((zzbv$zza) builder1.instance, second);
                // The third entry is read only when the flag is on, so the array may have just two
                // entries when the flag is off.
                if (booleanValue) {
                    MessageBase.Builder builder2 = this.builder;
                    String third = (String) objArr[2];
                    if (builder2.needsCopy) {
                        builder2.copyOnWrite();
                        builder2.needsCopy = false;
                    }
                    zzbv$zza.q0((zzbv$zza) builder2.instance, third);
                }
            }
        }
    }
}
