/*
 * Runs a three-page setup wizard in a pager and reports the screen to analytics. It also handles
 * the pager's QR code page: it asks for camera permission and starts the barcode scanner, then
 * navigates with the scanned connection data or to manual entry. onCreateView inflates the
 * binding, and onViewCreated uses it to build the pager and attach the listeners. A confirmed
 * sign-out sets the wizard preference and leaves the screen. The fixed index 2 in
 * animateNavigationButtons and onScanRequested depends on the page order given to the adapter.
 */
package com.melvirix.assistant.ui.wizard

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.connection.addConnection.QrCodeConnectionData
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity
import com.melvirix.assistant.ui.wizard.step1.WelcomeFragment
import com.melvirix.assistant.ui.wizard.step2.InstallConnectorFragment
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment
import me.dm7.barcodescanner.zbar.BarcodeFormat
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.DefaultTransition
import unnamed.FragmentWizardBinding
import unnamed.PermissionRequester
import unnamed.SignOutDialogFragment
import unnamed.SkipWizardClickListener
import unnamed.StateSavingFragment
import unnamed.ViewPagerAdapter
import unnamed.WizardBackClickListener
import unnamed.WizardNextClickListener
import unnamed.WizardPageChangeListener
import unnamed.WizardPreviousClickListener
import unnamed.WizardStepDirections
import unnamed.withTransition

class WizardFragment : StateSavingFragment(), SignOutDialogFragment.SignOutListener,
    UseQrCodeFragment.QrCodeListener {
    lateinit var binding: FragmentWizardBinding

    /**
     * There is no ok button here, so on page 2 only back is shown. Page 0 shows only next, and
     * page 1 shows both.
     */
    fun animateNavigationButtons() {
        val transition = DefaultTransition().also {
            it.duration = AnimationConstants.DEFAULT_DURATION
        }
        binding.root.withTransition(transition) {
            binding.backTextView.visibility =
                if (binding.viewPager.currentItem > 0) View.VISIBLE else View.GONE
            // Index 2 is the last wizard page
            binding.nextTextView.visibility =
                if (binding.viewPager.currentItem < 2) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = FragmentWizardBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)
        // If the fragment is detached, the screen is not tracked.
        val activity = activity ?: return
        AppComponentHolder.component.components.analytics()
            .trackScreen(activity, ScreenName.WIZARD)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        // The order of this list fixes the indexes: UseQrCodeFragment must stay third for the
        // hard-coded index 2 used elsewhere.
        binding.viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            listOf(
                WelcomeFragment(),
                InstallConnectorFragment(),
                UseQrCodeFragment()
            )
        )
        binding.viewPager.addOnPageChangeListener(WizardPageChangeListener(this))

        binding.navigateBackImageView.setOnClickListener(WizardBackClickListener(this))
        binding.skipTextView.setOnClickListener(SkipWizardClickListener(this))
        binding.backTextView.setOnClickListener(WizardPreviousClickListener(this))
        binding.nextTextView.setOnClickListener(WizardNextClickListener(this))
    }

    /**
     * Called when sign-out is confirmed. It sets shouldShowWizard to true before popping, so the
     * preference is stored even though this screen closes.
     */
    override fun onConfirm() {
        val appComponent = AppComponentHolder.component
        appComponent.components.preferences().shouldShowWizard = true
        findNavController().popBackStack()
    }

    override fun onScanRequested() {
        // If the host activity cannot request permissions, the scan request is dropped silently.
        val activity = activity as? PermissionRequester ?: return
        activity.requestPermission(
            Manifest.permission.CAMERA,
            getString(R.string.permission_rationale_scanning_qr_code)
        ) {
            // Runs only as the permission callback, so the scanner never starts without the
            // permission flow being handled.
            val viewPagerAdapter =
                binding.viewPager.adapter as ViewPagerAdapter
            // The scan result is delivered to the QR code page
            BarcodeScannerActivity.start(
                viewPagerAdapter.fragmentAt(2),
                listOf(BarcodeFormat.QRCODE),
                100
            )
        }
    }

    override fun onQrCodeReceived(data: QrCodeConnectionData) {
        // existingConnectionId is passed as null, and the scanned login is passed under the
        // userName key.
        findNavController().navigate(
            R.id.toAddConnection,
            bundleOf(
                "existingConnectionId" to null,
                "url" to data.url,
                "userName" to data.login,
                "passwordHash" to data.passwordHash
            )
        )
    }

    override fun onManualEntryRequested() {
        // All four arguments are null, so the next step opens without prefilled data.
        findNavController().navigate(WizardStepDirections(null, null, null, null))
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
