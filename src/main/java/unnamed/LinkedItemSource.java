/*
 * Gives linked items three ways: all of them, the selected ones, and a set from getIds.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface LinkedItemSource {
    List<LinkedItem> getItems();

    List<LinkedItem> getSelected();

    Set<LinkedItem> getIds();
}
