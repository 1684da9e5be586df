/*
 * Lists the in-app product kinds that InAppProductsArgs can carry.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts;

public enum InAppProductType {
    DISABLE_ADS,
    ORDER_MESSAGING,
    EDIT_PRODUCTS,
    ORDER_PICKING;
}
