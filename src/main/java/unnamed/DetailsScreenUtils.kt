@file:JvmName("DetailsScreenUtils")

package unnamed

import com.melvirix.databaseSchema.entities.DbConnectionSettings

/**
 * The settings of the selected connection (tax and shipping flags the detail screens' totals are
 * labelled with), or null when no connection is selected.
 */
fun currentConnection(component: AppComponent?): BundleWrapper<DbConnectionSettings>? =
    component?.components?.connectionManager?.currentConnectionSet?.let { BundleWrapper(it.second) }

/** [currentConnection] under the name the order details screen calls it by. */
fun getConnectionResult(component: AppComponent?): BundleWrapper<DbConnectionSettings>? = currentConnection(component)
