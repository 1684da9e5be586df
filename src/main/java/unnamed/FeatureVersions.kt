package unnamed

import com.melvirix.assistant.core.functions.version.features.Feature

/**
 * The connector module version each paid feature needs (G5, checkFeatureSupport): the feature, the
 * lowest module version code that supports it, and the version name shown to the user when the
 * module must be updated.
 *
 * The values come from the only module versions the
 * code names: version 5 is the one that serves carriers and shipping (GetConnectionSettingsResponse),
 * which product editing needs; the other features are held to the same module version.
 */
object FeatureVersions {
    @JvmField
    val minimalVersions: List<Triple<Feature, Int, String>> = listOf(
        Triple(Feature.EDIT_PRODUCTS, 5, "5"),
        Triple(Feature.ORDER_TIMELINE, 5, "5"),
        Triple(Feature.ASSIGN_PRODUCT_CATEGORIES, 5, "5"),
        Triple(Feature.PRODUCT_FEATURES, 5, "5"),
        Triple(Feature.ORDER_PICKING, 5, "5")
    )
}

/**
 * When the connection's data was last brought up to date (observeFeatureSupport): the latest of the
 * update times kept for its screens, 0 before any update.
 */
val com.melvirix.databaseSchema.entities.DbConnectionState.lastUpdate: Long
    get() = maxOf(
        maxOf(lastDashboardUpdateTimestamp, lastOrdersUpdateTimestamp, lastCustomersUpdateTimestamp),
        maxOf(lastProductsUpdateTimestamp, lastAbandonedCartsUpdateTimestamp),
        maxOf(lastMessagingSamplesUpdateTimestamp, lastOrderPickingUpdateTimestamp)
    )
