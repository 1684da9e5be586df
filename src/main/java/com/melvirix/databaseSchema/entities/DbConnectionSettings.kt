/*
 * Settings kept for each connection: display name, notification switches, the order status ids to
 * leave out of notifications, per-status colours, and tax and shipping inclusion flags. The
 * companion turns the status-colour map into a comma-separated string of key=value entries and
 * parses it back. deepCopy gives an editable copy.
 */
package com.melvirix.databaseSchema.entities

data class DbConnectionSettings(
    var connectionId: String,
    var connectionName: String = "",
    var retrieveNameAutomatically: Boolean = true,
    var notifyNewOrderCreation: Boolean = true,
    var notifyOrderStatusChanges: Boolean = true,
    var notifyNewCustomerRegistration: Boolean = true,
    var loopNotificationSound: Boolean = false,

    var showProductsThumbnails: Boolean = true,
    var notNotifiedOrderStatusIds: MutableSet<Long> = mutableSetOf(),
    var orderStatusesColors: MutableMap<Long, Int> = mutableMapOf(),

    var taxIncl: Boolean = false,
    var shippingIncl: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun fromLongIntMutableMap(items: MutableMap<Long, Int>) =
            items.entries.joinToString(SEPARATOR)

        @JvmStatic
        fun toLongIntMutableMap(serializedMap: String?) =
            if (serializedMap.isNullOrEmpty()) {
                mutableMapOf<Long, Int>()
            } else {
                serializedMap
                    .split(SEPARATOR)
                    .associate {
                        // Each entry is split at "=" into a Long key and an Int colour. If a key
                        // appears twice, the later entry wins.
                        val parts = it.split("=")
                        parts[0].toLong() to parts[1].toInt()
                    }.toMutableMap()
            }

        const val SEPARATOR = ","
    }

    /**
     * A plain copy() would share the set and the map with the original. This version gives the
     * copy its own collections, so editing one object leaves the other unchanged.
     */
    fun deepCopy() = copy(
        notNotifiedOrderStatusIds = notNotifiedOrderStatusIds.toMutableSet(),
        orderStatusesColors = orderStatusesColors.toMutableMap(),
    )
}
