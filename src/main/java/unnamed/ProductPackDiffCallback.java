package unnamed;

/**
 * A row is identified by product id plus attribute id, so two attributes of one product are
 * separate rows.
 */
public final class ProductPackDiffCallback extends ListDiffing.ItemDiffCallback {
    @Override
    public boolean areContentsSame(Object oldValue, Object newValue) {
        PackItemRecord oldItem = (PackItemRecord) oldValue;
        PackItemRecord newItem = (PackItemRecord) newValue;
        NullChecks.checkParameter(oldItem, "oldItem");
        NullChecks.checkParameter(newItem, "newItem");
        // Contents compare whole records, so any changed field, including deleting, rebinds the
        // row.
        return NullChecks.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsSame(Object oldValue, Object newValue) {
        PackItemRecord oldItem = (PackItemRecord) oldValue;
        PackItemRecord newItem = (PackItemRecord) newValue;
        NullChecks.checkParameter(oldItem, "oldItem");
        NullChecks.checkParameter(newItem, "newItem");
        return oldItem.productId == newItem.productId && oldItem.attributeId == newItem.attributeId;
    }
}
