/*
 * Listing element that also owns items, with selection state and settings.
 */
package unnamed;

import java.util.List;

public interface ProductListing extends ListingElement, ListingOwner {
    boolean isSelected();
    OptionsHolder getSettings();
    List<ItemDescriptor2> getItems();
}
