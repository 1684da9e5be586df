/*
 * Interface that combines ComponentHolder and GenericTypeDescriptor and exposes a list of
 * ItemDescriptor2 entries.
 */
package unnamed;

import java.util.List;

public interface ProductListing2
        extends ComponentHolder, GenericTypeDescriptor {
    List<ItemDescriptor2> getEntries();
}
