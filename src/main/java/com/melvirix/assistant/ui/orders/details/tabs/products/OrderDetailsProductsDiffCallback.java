/*
 * Diff rules for order product rows: a row's identity is its orderProductId and its contents are
 * compared with equals.
 */
package com.melvirix.assistant.ui.orders.details.tabs.products;

import unnamed.OrderProductItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class OrderDetailsProductsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        OrderProductItem oldOrderProduct = (OrderProductItem) oldItem;
        OrderProductItem newOrderProduct = (OrderProductItem) newItem;
        // Null-safe equals; when it returns false, the row is rebound in place.
        return Intrinsics.areEqual(oldOrderProduct, newOrderProduct);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        OrderProductItem oldOrderProduct = (OrderProductItem) oldItem;
        OrderProductItem newOrderProduct = (OrderProductItem) newItem;
        // Same orderProductId means the same row even if other fields changed; contents are then
        // checked with areContentsTheSame.
        return oldOrderProduct.orderProductId == newOrderProduct.orderProductId;
    }
}
