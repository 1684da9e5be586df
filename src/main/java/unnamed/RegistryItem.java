package unnamed;

/** The module the third feature registry (ObjectSingleton) holds: CoreModule. */
public interface RegistryItem {
}
