package unnamed;

/**
 * A registry for one feature module: AppComponentHolder.init installs the module's holder, users get the module.
 */
public abstract class BaseRegistry<T> {
    public ModuleHolder<T> holder;

    public final T get() {
        ModuleHolder<T> current = holder;
        if (current == null) {
            throw new IllegalStateException("Module holder is not installed");
        }
        return current.get();
    }
}
