/*
 * Tells the paging differ which categories are the same entry (equal categoryId) and whether a
 * matching entry needs rebinding (Category equality). A category edited under the same id is
 * therefore updated in place rather than removed and reinserted.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter;

import unnamed.Category;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
    // Same contents: the categories are equal.
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        // A change to any field that Category's equals compares makes the differ report a change
        // for that row.
        return Intrinsics.areEqual(oldCategory, newCategory);
    }

    // Same item: the categories share an id.
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        return oldCategory.categoryId == newCategory.categoryId;
    }
}
