/*
 * Dialog showing an order's carrier and the carrier's tracking links. The carrier name and
 * tracking number come from the fragment arguments "order_carrier" and "tracking_number", and the
 * CarrierUrl list is taken from the view model when the view is created. Tapping a row calls
 * onCopyTrackingNumber, which opens that row's link and copies the tracking number to the
 * clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackShipmentViewModel
import timber.log.Timber

class TrackShipmentDialogFragment : BaseDialogFragment(), TrackingNumberAdapter.OnCopyListener {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogOrderDetailsTrackShipmentBinding

    /**
     * Fetched through getFragmentViewModel on first access, then reused.
     */
    private val viewModel: OrderDetailsTrackShipmentViewModel by lazy {
        getFragmentViewModel(OrderDetailsTrackShipmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOrderDetailsTrackShipmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: a "Carrier" string shows as "Carrier:".
        binding.orderCarrierTitleTextView.text =
            "%s:".format(getString(R.string.carrier))
        binding.orderCarrierValueTextView.text = requireArguments().getString("order_carrier")
        binding.recyclerView.also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = TrackingNumberAdapter().apply {
                // The view model's current value is read once here; later changes to carrierUrls
                // are not observed by this dialog.
                setItems(viewModel.carrierUrls.value as List<CarrierUrl>)
                listener = this@TrackShipmentDialogFragment
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onCopyTrackingNumber(item: CarrierUrl) {
        // Nothing happens if the fragment is no longer attached to a context.
        context?.let { context ->
            try {
                // The link opens first; if this throws ExpectedException, the copy and the success
                // toast are skipped.
                openCustomTab(context, item.url)
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the dialog's tracking number argument, not the tapped row's
                // URL; the clip label is the localized "tracking number" string.
                val clip: ClipData =
                    ClipData.newPlainText(
                        context.getString(R.string.tracking_number),
                        requireArguments().getString("tracking_number")
                    )
                clipboard.setPrimaryClip(clip)
                showToast(context, getString(R.string.tracking_number_copied))
            } catch (e: ExpectedException) {
                Timber.e(e)
                // The user sees a toast with the localized message for the exception.
                showToast(context, getString(localizedErrorMessage(e)))
            }
        }
    }
}
