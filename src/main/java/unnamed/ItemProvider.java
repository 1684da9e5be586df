/*
 * Declares one lookup that returns a list of dlb items for a string key.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List<dlb> queryByKey(String key);
}
