/*
 * Provides one shared registry of RegistryItem entries through INSTANCE.
 */
package unnamed;

public final class ObjectSingleton extends BaseRegistry<RegistryItem> {

    public static final ObjectSingleton INSTANCE = new ObjectSingleton();
}
