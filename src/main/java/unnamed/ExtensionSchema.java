/*
 * Abstract hooks, for descriptor type T, that check for, fetch and clear a message's extension
 * fields.
 */
package unnamed;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {
    public abstract boolean hasExtensions(ConfigSource message);

    public abstract ExtensionFieldSet<T> findExtension(Object message);

    public abstract void clearExtension(Object message);
}
