package com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter;

import unnamed.Category;
import kotlin.jvm.internal.Intrinsics;
import unnamed.wg;

/**
 * Rows match by id and are rebound only when the categories differ. An edited category keeping its
 * id is changed in place rather than removed and reinserted.
 */
public final class DiffCallback extends wg.d {
    // Same contents: the categories are equal.
    @Override
    public boolean a(Object oldItem, Object newItem) {
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        return Intrinsics.areEqual(oldCategory, newCategory);
    }

    // Same item: the categories share an id.
    @Override
    public boolean b(Object oldItem, Object newItem) {
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        return oldCategory.id == newCategory.id;
    }
}
