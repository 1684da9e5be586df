/*
 * Returns the owner's credential items as a new list, or the shared EmptyList when the owner has
 * no item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListProvider {
    public final CredentialHandle owner;

    public ItemListProvider(CredentialHandle credentialHandle) {
        this.owner = credentialHandle;
    }

    public final List<ListItem> getItems() {
        ItemListParcelable0 itemList = this.owner.itemList;
        List items;
        if (itemList != null) {
            // When itemList is present, a new list is built on each call, so changes to the
            // returned list do not reach itemList.items.
            ArrayList arrayList = new ArrayList<>();
            items = arrayList;
            for (CredentialItem item : itemList.items) {
                arrayList.add(item);
            }
        } else {
            ItemsIterator<Object> emptyIterator = ImmutableItems.EMPTY_ITERATOR;
            items = EmptyList.EMPTY;
        }
        return items;
    }
}
