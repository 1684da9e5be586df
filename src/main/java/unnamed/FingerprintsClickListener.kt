/*
 * Handles a tap on the general settings fingerprint row by checking device support, enrolled
 * fingerprints and a secure lock screen, in that order. The first missing one becomes an error
 * snackbar. When all three hold, the switch is set to the opposite of the stored setting, the new
 * value is saved and the change is logged to analytics.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import androidx.core.content.getSystemService
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment
import com.melvirix.assistant.prestashop.R

class FingerprintsClickListener(private val fragment: GeneralSettingsFragment) : View.OnClickListener {
    @SuppressLint("MissingPermission")
    override fun onClick(view: View) {
        val context = view.context
        val keyguardManager = view.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        val message =
            when {
                // Fingerprint APIs do not exist below Android M, so older devices always stop here
                // as unsupported.
                SDK_INT < Build.VERSION_CODES.M || context.getSystemService<FingerprintManager>()?.isHardwareDetected != true ->
                    fragment.getString(R.string.error_fingerprints_are_not_supported)

                SDK_INT < Build.VERSION_CODES.M || context.getSystemService<FingerprintManager>()?.hasEnrolledFingerprints() != true ->
                    fragment.getString(R.string.error_no_fingerprints_configured)

                // This check is reached only once fingerprint hardware and enrolled fingerprints
                // are present.
                !keyguardManager.isKeyguardSecure ->
                    fragment.getString(R.string.error_no_lock_screen_security)

                else -> null
            }

        // All requirements are met: toggle fingerprint authentication
        if (message == null) {
            // The new state comes from the stored setting rather than the switch, and the next
            // line saves it back, so the switch and the setting agree afterwards.
            fragment.binding.fingerprintsSwitch.isChecked = !fragment.settings.isFingerprintEnabled
            fragment.settings.putBoolean("is_fingerprint_enabled", fragment.binding.fingerprintsSwitch.isChecked)
            AppComponentHolder.component.components.analytics.logContentSelect(
                when(fragment.binding.fingerprintsSwitch.isChecked) {
                    true -> ContentType.ENABLED_FINGERPRINT
                    false -> ContentType.DISABLED_FINGERPRINT
                }
            )
        } else {
            showSnackbar(view, message, R.attr.colorErrorSnackbar)
        }
    }
}
