/*
 * Creates a named ObjectStore for type T, using the given EventEncoding and a converter between T
 * and byte arrays.
 */
package unnamed;

public interface ObjectStoreFactory {
    <T> ObjectStore<T> create(String name, Class<T> type, EventEncoding encoding, Converter<T, byte[]> converter);
}
