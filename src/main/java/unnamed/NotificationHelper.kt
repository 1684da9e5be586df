/*
 * Holds a context and its notification manager. It applies the light app theme to the context and,
 * on Android O and later, registers three high-importance channels whose names come from string
 * resources. A database mediator is fetched lazily, and the companion holds a shared vibration
 * pattern.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.melvirix.assistant.prestashop.R

class NotificationHelper(@JvmField val context: Context) {

    @JvmField
    val notificationManager: NotificationManager

    init {
        context.setTheme(R.style.AppTheme_Light)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Registering an id that already exists updates that
        // channel instead of adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "order_creation_channel_id", context.getString(
                        R.string.new_order_creation
                    ), NotificationManager.IMPORTANCE_HIGH
                )
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "order_status_changes_channel_id", context.getString(
                        R.string.order_status_changes
                    ), NotificationManager.IMPORTANCE_HIGH
                )
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "new_customer_registration_channel_id", context.getString(
                        R.string.new_customer_registration
                    ), NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    /**
     * This is resolved on first access, not during construction.
     */
    val component by lazy {
        AppComponentHolder.component.getComponents().getDatabaseMediator()
    }

    companion object {

        /**
         * Android reads this as a 500 ms delay followed by 500 ms of vibration.
         */
        @JvmField
        val vibratePattern = longArrayOf(500, 500)
    }
}
