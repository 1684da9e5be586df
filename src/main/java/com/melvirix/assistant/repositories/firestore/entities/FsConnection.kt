/*
 * Plain mutable record of one connection's settings: login fields, boolean switches, a list of
 * status ids and a string-to-int color map.
 */
package com.melvirix.assistant.repositories.firestore.entities

/**
 * Defaults on every parameter give a no-argument constructor, and the list and map start empty
 * rather than null.
 */
data class FsConnection(
    var url: String = "",
    var userName: String = "",
    var credentialsHash: String = "",
    var connectionName: String = "",

    var retrieveNameAutomatically: Boolean = true,
    var notifyNewOrderCreation: Boolean = true,
    var notifyOrderStatusChanges: Boolean = true,
    var notifyNewCustomerRegistration: Boolean = true,
    var loopNotificationSound: Boolean = false,
    var showProductsThumbnails: Boolean = true,

    var notNotifiedOrderStatusIds: MutableList<Long> = mutableListOf(),
    var orderStatusesColors: MutableMap<String, Int> = mutableMapOf(),

    var taxIncl: Boolean = true,
    var shippingIncl: Boolean = true
)
