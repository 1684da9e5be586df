package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CustomizationDiffCallback extends DiffCallbacks.ItemCallback {
    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
