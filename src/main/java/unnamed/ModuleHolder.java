package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds one feature module: builds it with the factory on first use and hands it to the destroy callback when
 * released (a later use builds a new one).
 */
public final class ModuleHolder<T> {
    public final Function0<? extends T> factory;
    public final Function1<? super T, ?> onDestroy;
    public T module;

    public ModuleHolder(Function0<? extends T> factory, Function1<? super T, ?> onDestroy) {
        this.factory = factory;
        this.onDestroy = onDestroy;
    }

    public final synchronized T get() {
        if (module == null) {
            module = factory.invoke();
        }
        return module;
    }

    public final synchronized void release() {
        onDestroy.invoke(module);
        module = null;
    }
}
