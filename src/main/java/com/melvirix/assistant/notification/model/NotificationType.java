/*
 * Three notification kinds: a new customer, a new order and an order status change.
 */
package com.melvirix.assistant.notification.model;

public enum NotificationType {
    NEW_CUSTOMER,
    NEW_ORDER,
    ORDER_STATUS_CHANGED
}
