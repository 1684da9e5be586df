package unnamed;

/**
 * The core feature's module in its registry (ObjectSingleton): built on first use from the
 * application component's dependencies (the object graph), released when the feature's screens are
 * left.
 */
public final class CoreModule implements RegistryItem {
    public final Components dependencies;

    public CoreModule(Components dependencies) {
        this.dependencies = dependencies;
    }
}
