/*
 * Runnable that resolves a MethodLoader's target. It decodes the class and method names with the
 * context key, loads the class through the context's class loader, looks up the method with the
 * given parameter types and stores it in loader.method.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class MethodLoaderRunnable implements Runnable {

    public final MethodLoader loader;

    public MethodLoaderRunnable(MethodLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        MethodLoader loader = this.loader;
        Objects.requireNonNull(loader);
        // The listed failures are swallowed and leave method unset. The finally block counts down
        // the latch in every case, so waiters are released whether or not lookup succeeded.
        try {
            Class<?> loadClass = loader.context.classLoader.loadClass(loader.decode(loader.context.key, loader.className));
            if (loadClass != null) {
                loader.method = loadClass.getMethod(loader.decode(loader.context.key, loader.methodName), loader.parameterTypes);
            }
        } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
        } finally {
            loader.latch.countDown();
        }
    }
}
