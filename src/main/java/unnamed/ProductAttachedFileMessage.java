/*
 * A protocol-buffer-style message with four repeated fields: two long lists and two message lists,
 * one of ItemMessage and one of RepeatedLongMessage. The static block builds one default instance
 * and registers it with q6a. r dispatches the generic message operations: schema info, new
 * instances, builders and the default instance. Fields start on shared empty lists. The static add
 * and remove helpers first replace a non-mutable list with a mutable copy from q6a before writing,
 * so they do not write into the shared starting lists. Getters expose the field lists and their
 * sizes directly.
 */
package unnamed;

import java.util.List;

public final class ProductAttachedFileMessage extends q6a<ProductAttachedFileMessage, IdListBuilder> implements MessageOrBuilder2 {
    private static final ProductAttachedFileMessage DEFAULT_INSTANCE;

    static {
        ProductAttachedFileMessage message = new ProductAttachedFileMessage();
        DEFAULT_INSTANCE = message;
        q6a.l(ProductAttachedFileMessage.class, message);
    }
    private LongCallback firstLongs;

    private LongCallback secondLongs;

    private ImmutableCapableList<ItemMessage> items;

    private ImmutableCapableList<RepeatedLongMessage> rules;

    public ProductAttachedFileMessage() {
        this.firstLongs = g7a.q;
        // Both long fields start on the same list. The add helpers copy it whenever it is not
        // mutable before appending.
        this.secondLongs = this.firstLongs;
        this.items = (ImmutableCapableList<ItemMessage>) (ImmutableCapableList) ObjectListImpl.EMPTY;
        // Both message lists start on the same shared empty list. The double cast only changes the
        // compile-time element type.
        this.rules = (ImmutableCapableList<RepeatedLongMessage>) (ImmutableCapableList) this.items;
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object r(int methodToInvoke, Object arg0, Object arg1) {
        // Operation codes are one-based, so code 1 lands on case 0. For example, code 4 reaches
        // case 3 and returns a fresh empty message, while code 6 returns the shared default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema info pairs the default instance with a descriptor and an object table
                // that names the element classes ItemMessage and RepeatedLongMessage.
                final Object[] objects = {"", "", "", ItemMessage.class, "", RepeatedLongMessage.class};
                final ProductAttachedFileMessage defaultInstance = DEFAULT_INSTANCE;

                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ProductAttachedFileMessage();
            case 4:
                return new IdListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static IdListBuilder newBuilder() {
        // The builder comes from calling n on the shared default instance and is cast to
        // IdListBuilder.
        return (IdListBuilder) DEFAULT_INSTANCE.n();
    }

    public static ProductAttachedFileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProductAttachedFileMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Appends every key to firstLongs, first swapping a non-mutable list for a mutable copy from
     * q6a.q. The current list must be a MutableListBase, or the cast throws.
     */
    public static void addAllFirstLongs(ProductAttachedFileMessage productAttachedFileMessage, Iterable keys) {
        final LongCallback list = productAttachedFileMessage.firstLongs;
        final MutableListBase list2 = (MutableListBase) list;
        if (!list2.mutable) {
            productAttachedFileMessage.firstLongs = q6a.q(list);
        }

        MessageBase.appendAll(keys, productAttachedFileMessage.firstLongs);
    }

    public static void clearFirstLongs(ProductAttachedFileMessage productAttachedFileMessage) {
        // Clearing points the field back at the shared starting list instead of emptying the
        // current one. A list already returned by getFirstLongsList keeps its contents.
        productAttachedFileMessage.firstLongs = g7a.q;
    }

    /**
     * Same copy-then-append steps as addAllFirstLongs, applied to secondLongs.
     */
    public static void addAllSecondLongs(ProductAttachedFileMessage productAttachedFileMessage, Iterable keys) {
        final LongCallback list = productAttachedFileMessage.secondLongs;
        final MutableListBase list2 = (MutableListBase) list;
        if (!list2.mutable) {
            productAttachedFileMessage.secondLongs = q6a.q(list);
        }

        MessageBase.appendAll(keys, productAttachedFileMessage.secondLongs);
    }

    public static void clearSecondLongs(ProductAttachedFileMessage productAttachedFileMessage) {
        productAttachedFileMessage.secondLongs = g7a.q;
    }

    /**
     * Checks isMutable and uses q6a.j to get a writable items list before appending.
     */
    public static void addAllItems(ProductAttachedFileMessage productAttachedFileMessage, Iterable keys) {
        final ImmutableCapableList<ItemMessage> list = productAttachedFileMessage.items;
        if (!list.isMutable()) {
            productAttachedFileMessage.items = q6a.j(list);
        }

        MessageBase.appendAll(keys, productAttachedFileMessage.items);
    }

    /**
     * Removes by index after the same copy step as addAllItems.
     */
    public static void removeItems(ProductAttachedFileMessage productAttachedFileMessage, int i) {
        final ImmutableCapableList<ItemMessage> list = productAttachedFileMessage.items;
        if (!list.isMutable()) {
            productAttachedFileMessage.items = q6a.j(list);
        }

        productAttachedFileMessage.items.remove(i);
    }

    public static void addAllRules(ProductAttachedFileMessage productAttachedFileMessage, Iterable keys) {
        final ImmutableCapableList<RepeatedLongMessage> list = productAttachedFileMessage.rules;
        if (!list.isMutable()) {
            productAttachedFileMessage.rules = q6a.j(list);
        }

        MessageBase.appendAll(keys, productAttachedFileMessage.rules);
    }

    public static void removeRules(ProductAttachedFileMessage productAttachedFileMessage, int i) {
        final ImmutableCapableList<RepeatedLongMessage> list = productAttachedFileMessage.rules;
        if (!list.isMutable()) {
            productAttachedFileMessage.rules = q6a.j(list);
        }

        productAttachedFileMessage.rules.remove(i);
    }

    public final RepeatedLongMessage getRules(int i) {
        return (RepeatedLongMessage) this.rules.get(i);
    }

    /**
     * Returns the field's list itself, not a copy. It reflects later in-place appends only until a
     * copy or clear replaces the field.
     */
    public final List<ItemMessage> getItemsList() {
        return (List<ItemMessage>) this.items;
    }

    public final List<Long> getSecondLongsList() {
        return (List<Long>) this.secondLongs;
    }

    public final List<RepeatedLongMessage> getRulesList() {
        return (List<RepeatedLongMessage>) this.rules;
    }

    public final List<Long> getFirstLongsList() {
        return (List<Long>) this.firstLongs;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * The count casts to g7a, so the field must hold a g7a instance.
     */
    public final int getSecondLongsCount() {
        return ((g7a) this.secondLongs).size();
    }

    public final int getRulesCount() {
        return this.rules.size();
    }

    public final int getFirstLongsCount() {
        return ((g7a) this.firstLongs).size();
    }

    public final ItemMessage getItems(int i) {
        return (ItemMessage) this.items.get(i);
    }
}
