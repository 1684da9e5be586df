/*
 * Stores values and retrieves or removes them by integer id and class.
 */
package unnamed;

public interface Registry {
    void removeById(int id);

    void clear();

    <T> T getById(int id, Class<T> clazz);

    <T> T findById(int id, Class<T> clazz);

    <T> void put(T value);
}
