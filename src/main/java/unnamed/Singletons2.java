/*
 * Holds one SingletonFactory, created when the class is first loaded.
 */
package unnamed;

public final class Singletons2 {
    public static final SingletonFactory DEFAULT = new SingletonFactory();
}
