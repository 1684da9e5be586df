package unnamed;

public final class CustomizationDiffCallback extends DiffCallbacks.ItemCallback {
    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.e(oldItem, "oldItem");
        Intrinsics.e(newItem, "newItem");
        return Intrinsics.a(oldItem, newItem);
    }

    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.e(oldItem, "oldItem");
        Intrinsics.e(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
