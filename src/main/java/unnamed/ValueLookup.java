/*
 * Returns the value registered under the given name as an untyped Object for the caller to cast.
 */
package unnamed;

public interface ValueLookup {
    Object getValue(String name);
}
