/*
 * Provider that reads module.value on each get call rather than caching it.
 */
package unnamed;

public final class FieldValueProvider implements Provider2 {
    public final ValueModule module;

    public FieldValueProvider(ValueModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.value;
    }
}
