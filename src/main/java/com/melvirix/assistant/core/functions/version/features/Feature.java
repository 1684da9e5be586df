/*
 * Declares five named feature constants with no fields or behavior.
 */
package com.melvirix.assistant.core.functions.version.features;

public enum Feature {
    EDIT_PRODUCTS,
    ORDER_TIMELINE,
    ASSIGN_PRODUCT_CATEGORIES,
    PRODUCT_FEATURES,
    ORDER_PICKING
}
