/*
 * Fixed catalog of placeholder illustrations, each pairing a drawable resource with an aspect
 * ratio kept as a colon-separated string. The two error entries use 5:4 and 1:1, while every
 * no-content entry, from the general ones to the product-detail ones, uses 16:9.
 */
package com.melvirix.assistant.core.components.ui.views.placeholder;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.melvirix.assistant.prestashop.R;

public enum PlaceholderImage {
    NETWORK_ERROR("5:4", R.drawable.ic_placeholder_network_error),
    LOCAL_ERROR("1:1", R.drawable.ic_placeholder_unknown_error),

    NO_CONTENT("16:9", R.drawable.ic_placeholder_no_content),
    NO_DASHBOARD("16:9", R.drawable.ic_placeholder_no_dashboard),
    NO_ORDERS("16:9", R.drawable.ic_placeholder_no_orders),
    NO_CUSTOMERS("16:9", R.drawable.ic_placeholder_no_customers),
    NO_PRODUCTS("16:9", R.drawable.ic_placeholder_no_products),
    NO_ABANDONED_CARTS("16:9", R.drawable.ic_placeholder_no_abandoned_carts),

    NO_PRODUCT_COMBINATIONS("16:9", R.drawable.ic_placeholder_no_product_combinations),
    NO_PRODUCT_ATTACHED_FILES("16:9", R.drawable.ic_placeholder_no_product_attached_files),
    NO_PRODUCT_FEATURES("16:9", R.drawable.ic_placeholder_no_product_features),
    NO_CUSTOMIZATION_FIELDS("16:9", R.drawable.ic_placeholder_no_customization_fields),
    NO_PRODUCT_SPECIFIC_PRICES("16:9", R.drawable.ic_placeholder_no_product_specific_prices),
    NO_RELATED_PRODUCTS("16:9", R.drawable.ic_placeholder_no_related_products),;

    /**
     * Ratio text such as "16:9"; it is annotated non-null and set only from the constants above.
     */
    @NonNull
    private final String ratio;
    @DrawableRes
    private final int res;

    PlaceholderImage(@NonNull final String ratio, @DrawableRes final int res) {
        this.ratio = ratio;
        this.res = res;
    }

    @NonNull
    public String getRatio() {
        return ratio;
    }

    @DrawableRes
    public int getRes() {
        return res;
    }
}
