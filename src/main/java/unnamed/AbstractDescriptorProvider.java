/*
 * Abstract BaseOperation that tests a client entry with matches and returns Feature2 descriptors
 * for an entry; the kind goes to the base constructor.
 */
package unnamed;

public abstract class AbstractDescriptorProvider extends BaseOperation {
    public abstract Feature2[] getDescriptors(ApiClientManager.ClientEntry<?> entry);

    public abstract boolean matches(ApiClientManager.ClientEntry<?> entry);

    public AbstractDescriptorProvider(int kind) {
        super(kind);
    }
}
