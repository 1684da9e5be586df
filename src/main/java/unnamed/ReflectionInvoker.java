/*
 * Calls interface default methods through method handles and, on Android, provides a callback
 * executor for the main thread. The shared instance is an Api24Invoker when java.vm.name is
 * "Dalvik", and otherwise a plain invoker that tries to open the private Lookup constructor.
 * invokeDefaultMethod builds a Lookup from that constructor if it was obtained, or from
 * MethodHandles.lookup() if not. It then invokes the method with special (non-virtual) dispatch,
 * bound to the target object.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class ReflectionInvoker {
    public final boolean useLookupConstructor;
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    /**
     * Evaluated once when the class is initialized, so every caller shares the same invoker.
     */
    public static final ReflectionInvoker instance = "Dalvik".equals(System.getProperty("java.vm.name"))
            ? new Api24Invoker() : new ReflectionInvoker(true);

    public ReflectionInvoker(boolean useLookupConstructor) {
        this.useLookupConstructor = useLookupConstructor;
        this.lookupConstructor = prepareLookUpConstructor(useLookupConstructor);
    }

    /**
     * Returns null when the flag is off, when Lookup has no (Class, int) constructor, or when the
     * class cannot be loaded. invokeDefaultMethod then falls back to MethodHandles.lookup().
     */
    private static Constructor<MethodHandles.Lookup> prepareLookUpConstructor(
            boolean useLookupConstructor) {
        if (useLookupConstructor) {
            try {
                Constructor<MethodHandles.Lookup> lookupConstructor =
                        MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
                return lookupConstructor;
            } catch (NoClassDefFoundError ignored) {
                // Ignoring error.

            } catch (NoSuchMethodException ignored) {
                // Ignoring error.
            }
        }
        return null;
    }

    /**
     * The base invoker supplies no callback executor, so callers receive null.
     */
    public Executor getCallbackExecutor() {
        return null;
    }

    public Object invokeDefaultMethod(Method method, Class<?> declaringClass,
            Object object, Object... args) throws Throwable {
        final MethodHandles.Lookup lookup;
        if (lookupConstructor != null) {
            // -1 has every bit set, so the Lookup is created with every access mode for
            // declaringClass. That access lets unreflectSpecial reach the method.
            lookup = lookupConstructor.newInstance(declaringClass, -1);
        } else {
            lookup = MethodHandles.lookup();
        }
        // unreflectSpecial bypasses overriding implementations, so the interface's own default
        // body runs. invokeWithArguments passes args after the bound receiver.
        return lookup.unreflectSpecial(method, declaringClass)
                .bindTo(object)
                .invokeWithArguments(args);
    }

    public static final class Api24Invoker extends ReflectionInvoker {
        public Api24Invoker() {
            // The private Lookup constructor is only attempted on API 24 and later.
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public Executor getCallbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
                Object... args) throws Throwable {
            // API 24 and 25 always throw here. API 26 and later use the base implementation.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException(
                    "Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        public static final class MainThreadExecutor implements Executor {
            /**
             * Posts each runnable to the main looper's queue, so it runs later on the main thread
             * instead of inside execute.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        }
    }
}
