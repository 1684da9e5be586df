/*
 * Reflective task that calls a static method from the base class with the context payload and a
 * boolean config flag. It parses the returned string into two long values and writes them into two
 * fields of a shared protobuf builder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbv$zza;

import java.lang.reflect.InvocationTargetException;

public final class ProtoBuilderTask extends ReflectedField {
        public ProtoBuilderTask(ReflectionContext context, String className, String methodName, zzbv$zza.a builder, int index) {
                super(context, className, methodName, builder, index, 3);
        }

        @Override
        public final void execute() throws IllegalAccessException, InvocationTargetException {
                // The flag is read again on every execute, so a changed setting affects the next
                // run.
                ConfigFlag<Boolean> flag = PrefKeys.reflectionFlag;
                boolean flagValue = SettingsHolder.instance.flagReader.get(flag).booleanValue();
                // The method is called with a null receiver, so it must be static. A non-String
                // result fails the cast with ClassCastException, and an exception thrown inside
                // the method surfaces as InvocationTargetException.
                ParsedValue value = new ParsedValue((String) this.method.invoke(null, this.context.payload, flagValue));
                // The builder may be shared, so the lock keeps each built check, copy and set of
                // this task from interleaving with other writers.
                synchronized (this.builder) {
                        ProtoMessage.Builder first = this.builder;
                        long firstValue = value.firstValue;
                        // copy the message before changing it if it was already built
                        if (first.built) {
                                first.copyOnWrite();
                                first.built = false;
                        }
                        zzbv$zza.z((zzbv$zza) first.instance, firstValue);
                        // This is the same builder object as first. The built check is repeated
                        // before the second write.
                        ProtoMessage.Builder second = this.builder;
                        long secondValue = value.secondValue;
                        if (second.built) {
                                second.copyOnWrite();
                                second.built = false;
                        }
                        zzbv$zza.I((zzbv$zza) second.instance, secondValue);
                }
        }
}
