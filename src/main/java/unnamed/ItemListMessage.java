/*
 * Protobuf-lite style message with one repeated list of ItemMessage entries. A shared default
 * instance is created and registered when the class loads, and dynamicMethod answers the runtime's
 * generic requests by number. The list starts as the shared empty list and is replaced by a
 * mutable copy on the first add.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessage<ItemListMessage, ItemListBuilder> implements MessageOrBuilder2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private ImmutableCapableList<ItemMessage> zze = (ImmutableCapableList<ItemMessage>) (ImmutableCapableList) ProtoArrayList.EMPTY_LIST;

    static {
        ItemListMessage message = new ItemListMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Numbers are shifted by one. Method 1 lands on case 0 and returns byte 1, method 4 builds
        // a new empty message, 5 a new builder, and 6 returns the default instance. Method 2 and
        // any unlisted number yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info pairs the default instance with ItemMessage as the element
                // class of the list.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ItemMessage getFirstItem() {
        // No emptiness check is made, so index 0 must exist.
        return this.zze.get(0);
    }

    public final List<ItemMessage> getItemsList() {
        return this.zze;
    }

    public static void addItems(ItemListMessage itemListMessage, ItemMessage item) {
        ImmutableCapableList<ItemMessage> immutableCapableList = itemListMessage.zze;
        // The list may still be the shared immutable empty list, and copying it before the first
        // add keeps that shared instance untouched.
        if (!immutableCapableList.isModifiable()) {
            itemListMessage.zze = GeneratedMessage.mutableCopy(immutableCapableList);
        }
        itemListMessage.zze.add(item);
    }
}
