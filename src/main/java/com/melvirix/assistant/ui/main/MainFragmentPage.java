/*
 * Names the five main pages, from the dashboard to abandoned carts.
 */
package com.melvirix.assistant.ui.main;

public enum MainFragmentPage {

    DASHBOARD,
    ORDERS,
    CUSTOMERS,
    PRODUCTS,
    ABANDONED_CARTS
}
