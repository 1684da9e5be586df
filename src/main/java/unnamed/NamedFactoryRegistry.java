/*
 * Returns the Logger3 factory registered under a given string name.
 */
package unnamed;

public interface NamedFactoryRegistry {

    Logger3 getFactory(String s);
}
