/*
 * Returns a new ProvidedModel on every get; the shared provider lives in InstanceHolder and is
 * created on first use.
 */
package unnamed;

public final class ModelProvider implements ObjectProvider {
    @Override
    public Object get() {
        return new ProvidedModel();
    }

    public static final class InstanceHolder {
        public static final ModelProvider INSTANCE = new ModelProvider();
    }
}
