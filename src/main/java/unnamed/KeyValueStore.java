/*
 * Contract for a string-keyed store that can check for, read, write (with a time and session
 * properties) and remove entries.
 */
package unnamed;

public interface KeyValueStore {
    boolean contains(String key);

    SessionResult get(String key);

    void put(String key, String value, long time, SessionProperties sessionProperties);

    void remove(String key);
}
