/*
 * Shows a dialog that asks for a quantity and adds a pack product through
 * AddingProductInPackDialogViewModel. onCreateView builds the binding by hand from the inflated
 * layout, and onViewCreated then wires the buttons, the quantity watcher and the observer of
 * addResult, so binding must exist before onViewCreated runs. The view model is created on first
 * use and filled from the "product" argument and from the activity-scoped
 * ProductEditSharedViewModel. onAttach picks up the listener from the parent fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.addingProductInPackDialog.viewModel.AddingProductInPackDialogViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@Suppress("TooManyFunctions")
class AddingProductToPackFragment : BaseDialogFragment() {

    companion object {

        const val REQUEST_CODE = 0
    }

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddProductInPackDialogBinding

    @JvmField
    var listener: OnProductAddedListener? = null

    /**
     * Fetched from the activity's ViewModelStore, so it is the same instance that other fragments
     * of that activity get, holding the product being edited.
     */
    private val productEditViewModel: ProductEditSharedViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(ProductEditSharedViewModel::class.java)
    }

    val viewModel: AddingProductInPackDialogViewModel by lazy {
        getFragmentViewModel(AddingProductInPackDialogViewModel::class.java)
            .apply {
                // The cast throws if the "product" argument is missing or is not a PackProduct.
                productToAdd = arguments?.getSerializable("product") as PackProduct
                // When the shared model has no product id, productId keeps the view model's own
                // value.
                productEditViewModel.getProductId()?.let { this.productId = it.toLong() }
                // Falls back to -1 while the shop id has not been loaded.
                this.shopId = productEditViewModel.getShopIdData().value?.data?.value ?: -1L
            }
    }

    /**
     * One watcher instance is kept, so the same object is attached to the quantity field.
     */
    private val textWatcher: AddingProductQuantityWatcher by lazy { AddingProductQuantityWatcher(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_adding_product_to_pack, null, false)
        val rootLayout = view as ConstraintLayout
        // Id of the view being looked up; reported if the layout lacks it
        var missingViewId = R.id.negativeButton
        val negativeButton = view.findViewById<Button>(R.id.negativeButton)
        if (negativeButton != null) {
            missingViewId = R.id.positiveButton
            val positiveButton = view.findViewById<Button>(R.id.positiveButton)
            if (positiveButton != null) {
                missingViewId = R.id.quantityEditText
                val quantityEditText = view.findViewById<TextInputEditText>(R.id.quantityEditText)
                if (quantityEditText != null) {
                    missingViewId = R.id.quantityEditTextLayout
                    val quantityEditTextLayout = view.findViewById<TextInputLayout>(R.id.quantityEditTextLayout)
                    if (quantityEditTextLayout != null) {
                        missingViewId = R.id.titleTextView
                        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
                        if (titleTextView != null) {
                            binding = AddProductInPackDialogBinding(
                                rootLayout,
                                rootLayout,
                                negativeButton,
                                positiveButton,
                                quantityEditText,
                                quantityEditTextLayout,
                                titleTextView,
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingViewId names the view that failed. For
        // example, a missing positiveButton leaves missingViewId at R.id.positiveButton.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Does nothing if the fragment has no dialog.
            negativeButton.setOnClickListener { dialog?.dismiss() }
            positiveButton.setOnClickListener { viewModel.addProduct() }

            quantityEditText.addTextChangedListener(textWatcher)
        }
        // The buttons follow the adding's state; the dialog closes once the shop added the product.
        val stateHandler = BindingStateHandler(this)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // not when the fragment is destroyed.
        viewModel.addResult.observe(viewLifecycleOwner) { stateHandler.invoke(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (parentFragment as? OnProductAddedListener)
    }

    interface OnProductAddedListener {

        fun onProductAdded(product: PackProduct)
    }
}
