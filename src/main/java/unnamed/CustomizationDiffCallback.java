/*
 * DiffUtil callback for FieldWithLanguage rows: identity is the customizationFieldId, while
 * content equality uses the item's equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CustomizationDiffCallback extends DiffUtil.ItemCallback {
    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls
        // oldItem.equals(newItem); the checks above rule out nulls.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // unnamed.DiffCallbacks.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        FieldWithLanguage oldItem = (FieldWithLanguage) obj;
        FieldWithLanguage newItem = (FieldWithLanguage) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two versions of one field match by id even if their label or type changed, so DiffUtil
        // updates the row rather than removing and inserting it.
        return oldItem.customizationFieldId == newItem.customizationFieldId;
    }
}
