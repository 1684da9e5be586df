/*
 * Interface for a container that reports whether it has options and exposes its ProductOption2
 * entries, on top of four inherited contracts.
 */
package unnamed;

import java.util.List;

public interface ItemContainer extends ProtoRequestHolder, ContainerMember, ContainerScope, MessageLikeContainer<ItemContainer> {
    boolean hasOptions();

    List<ProductOption2> getEntries();
}
