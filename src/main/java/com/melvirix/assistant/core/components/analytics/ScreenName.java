/*
 * Plain screen identifiers with no fields; name() returns each constant's spelling, ordinal() its
 * position.
 */
package com.melvirix.assistant.core.components.analytics;

public enum ScreenName {
    ADD_CONNECTION,
    EDIT_CONNECTION,
    ADVANCED_CONNECTION_SETTINGS,
    DASHBOARD,
    ORDERS,
    ORDER_DETAILS,
    ORDER_TIMELINE,
    ORDER_TIMELINE_FORWARD_THREAD,
    SEND_ORDER_MESSAGE,
    CUSTOMERS,
    CUSTOMER_DETAILS,
    PRODUCTS,
    PRODUCT_DETAILS,
    ORDERED_PRODUCTS,
    ABANDONED_CARTS,
    ABANDONED_CART_DETAILS,
    SIGN_IN,
    SIGN_UP,
    RESTORE_PASSWORD,
    /**
     * WIZARD and the WIZARD_STEP_ values below are independent constants that this enum does not
     * link.
     */
    WIZARD,
    WIZARD_STEP_WELCOME,
    WIZARD_STEP_INSTALL_CONNECTOR,
    WIZARD_STEP_USE_QR_CODE,
    SETTINGS_GENERAL
}
