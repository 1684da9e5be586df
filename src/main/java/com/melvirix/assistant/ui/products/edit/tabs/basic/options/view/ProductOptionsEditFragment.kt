/*
 * Lets the user edit a product's options: availability flags, tags, ISBN, EAN-13 and UPC codes,
 * the visibility and condition spinners, and links to customizations and attached files. Loaded
 * options arrive through sharedViewModel.productEditOptions, observed with
 * ProductOptionsEditObserver, and bindOptions copies them into the views. Values already held in
 * viewModel.optionsDto win over the loaded ones, so edits survive a rebind. loadOptions runs an Rx
 * chain (connection check, request, mapping, transform) and reports refresh and error state
 * through a local LiveData. Barcode scan results come back through onActivityResult into the code
 * fields, and a confirmed refresh discards optionsDto before reloading.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.FragmentProductOptionsEditBinding
import androidx.lifecycle.MutableLiveData
import unnamed.LanguageSelectorPopup
import unnamed.ProductEditOptions
import unnamed.ProductOptionsDto
import unnamed.ProductOptionsMenuListener
import unnamed.ProductOptionsClickListener
import unnamed.ProductOptionsEditObserver
import unnamed.ProductOptionsItemSelectedListener
import unnamed.SelectableTextAdapter
import unnamed.SimpleTextAdapter
import unnamed.SimpleDialogFragment
import unnamed.ReturnConfirmationDialog
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.Result2
import unnamed.getFragmentViewModel
import unnamed.SchedulerProvider
import unnamed.OptionCheckedListener
import unnamed.OptionsCheckedListener
import unnamed.OptionsTextWatcher
import unnamed.OptionsIsbnTextWatcher
import unnamed.ConditionsItemListener
import unnamed.ShowPriceCheckListener
import unnamed.ShowConditionCheckListener
import unnamed.PopupOnClickListener
import unnamed.FieldClickListener
import unnamed.ShowPriceClickListener
import unnamed.ToggleCheckBoxClickListener
import unnamed.ShowConditionClickListener
import unnamed.OptionsIsbnScanClickListener
import unnamed.OptionsEan13ScanClickListener
import unnamed.OptionsUpcScanClickListener
import unnamed.ToCustomizationFieldsClickListener
import unnamed.OpenAttachedFilesListener
import unnamed.OptionsRefreshListener
import unnamed.ResultSuccessConsumer
import unnamed.ResultConsumer
import unnamed.setTouchListenerRecursively
import unnamed.FailureCallback
import unnamed.ErrorPlaceholderListener
import unnamed.ProductOptionsRequest
import unnamed.ProductOptionsMapper
import unnamed.ProductOptionsTransform
import unnamed.OptionsEan13TextWatcher
import unnamed.OptionsUpcTextWatcher
import unnamed.asSingle
import unnamed.compareVersions
import unnamed.showErrorSnackbar
import unnamed.showPlaceholderDefaults

class ProductOptionsEditFragment : StateSavingFragment(),
    SimpleDialogFragment.Listener,
    ReturnConfirmationDialog.ConfirmationListener,
    DialogInterface.OnDismissListener {

    /**
     * Created once in onViewCreated and kept on the fragment, so later view recreations reuse the
     * same popup.
     */
    @JvmField var cornerHelper: LanguageSelectorPopup? = null

    lateinit var binding: FragmentProductOptionsEditBinding

    private val toolbarHelper = ToolbarHelper()

    /**
     * Scoped to the activity, so every fragment of the same activity gets this one instance and
     * its product id and options.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    /**
     * The first access builds optionsDto from sharedViewModel.productId, so that id must be set
     * before anything touches viewModel.
     */
    val viewModel: ProductOptionsEditViewModel by lazy {
        getFragmentViewModel(ProductOptionsEditViewModel::class.java).also {
            it.optionsDto = ProductOptionsDto(
                sharedViewModel.productId
            )
        }
    }

    /**
     * Each watcher and listener is built lazily once per fragment, so the remove and add calls in
     * bindOptions always target the same instance.
     */
    private val optionsTextWatcher by lazy {
        OptionsTextWatcher(this)
    }

    private val isbnTextWatcher by lazy {
        OptionsIsbnTextWatcher(this)
    }

    private val ean13TextWatcher by lazy {
        OptionsEan13TextWatcher(this)
    }

    private val upcTextWatcher by lazy {
        OptionsUpcTextWatcher(this)
    }

    private val visibilityItemListener by lazy {
        ProductOptionsItemSelectedListener(this)
    }

    private val conditionsItemListener by lazy {
        ConditionsItemListener(this)
    }

    private val onlineOnlyListener by lazy {
        ShowPriceCheckListener(this)
    }

    private val showConditionListener by lazy {
        ShowConditionCheckListener(this)
    }

    private val showOnlineOnlyListener by lazy {
        OptionsCheckedListener(this)
    }

    private val showPriceListener by lazy {
        OptionCheckedListener(this)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Fragments entering or leaving with a horizontal slide get translationZ 1 so they draw
        // above the other fragment during the transition; all other transitions reset it to 0.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left, R.anim.anim_fragment_slide_right -> 1F
            else -> 0F
        }
        return when {
            // With no animation, while being removed, or once isLoading is set, state is observed
            // at once when the fragment enters (a recreated activity restores it before it resumes).
            // Otherwise observation waits for the animation to finish, so binding does not run mid-transition.
            nextAnim == 0 || isRemoving || viewModel.isLoading -> {
                if (enter) observeState(
                    sharedViewModel.productEditOptions,
                    ProductOptionsEditObserver(this)
                )
                null
            }
            else -> {
                AnimationUtils.loadAnimation(requireContext(), nextAnim).also {
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            // Setting isLoading first means any later animated entry takes the
                            // immediate branch above instead of waiting again.
                            viewModel.isLoading = true
                            observeState(
                                sharedViewModel.productEditOptions,
                                ProductOptionsEditObserver(this@ProductOptionsEditFragment)
                            )
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductOptionsEditBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Each call builds a new LiveData and subscription; the Rx disposable goes to the view model,
     * and the observer below stops the refresh indicator on either outcome.
     */
    fun loadOptions() {
        val uiStateLiveData = MutableLiveData<Result2<ProductEditOptions>>()
        viewModel.addDisposables(
            viewModel.connectionManager.checkConnectionSingle().asSingle()
                .flatMap(ProductOptionsRequest(viewModel))
                .flatMap(ProductOptionsMapper(viewModel))
                .map(ProductOptionsTransform(viewModel))
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(SchedulerProvider.MAIN_THREAD)
                .doOnSuccess(ResultSuccessConsumer(uiStateLiveData))
                .subscribe({ uiStateLiveData.value = Result2.Success(it) }, FailureCallback(uiStateLiveData))
        )
        observeStateAndRetry(uiStateLiveData) {
            when (it) {
                is Result2.Success -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is Result2.Failure -> {
                    val throwable = it.throwable
                    binding.swipeRefreshLayout.isRefreshing = false
                    // contentManager uses the progress, content and placeholder views bound in
                    // onViewCreated; an error placeholder is shown only on failure.
                    contentManager?.showPlaceholderDefaults(errorPlaceholderProvider = ErrorPlaceholderListener(throwable))
                }
            }
        }
    }

    /**
     * Relies on the spinner adapters set in onViewCreated, since both are cast to their concrete
     * types here.
     */
    fun bindOptions(productEditOptions: ProductEditOptions) {
        val visibility =
            if (productEditOptions.cartVersion.compareVersions("1.7") >= 0) View.VISIBLE else View.GONE
        binding.isbnGroup.visibility = visibility
        binding.showConditionLayout.visibility = visibility

        // A missing shop id is matched as -1
        with(binding.availableForOrderCheckBox) {
            // Detaching the listener first keeps the programmatic isChecked from firing it as if
            // the user had toggled the box; it is reattached afterwards.
            setOnCheckedChangeListener(null)
            isChecked =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.availableForOrder
                    ?: productEditOptions.availableForOrder
            setOnCheckedChangeListener(onlineOnlyListener)
        }

        with(binding.showPriceLayout) {
            // Runs after the checkbox is restored so it reads the value just bound: when
            // available-for-order is checked the show-price row is hidden.
            this.visibility = if (binding.availableForOrderCheckBox.isChecked) View.GONE else View.VISIBLE
        }

        with(binding.showPriceCheckBox) {
            setOnCheckedChangeListener(null)
            isChecked =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.showPrice
                    ?: productEditOptions.showPrice
            setOnCheckedChangeListener(showConditionListener)
        }

        with(binding.onlineOnlyCheckBox) {
            setOnCheckedChangeListener(null)
            isChecked =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.onlineOnly
                    ?: productEditOptions.onlineOnly
            setOnCheckedChangeListener(showOnlineOnlyListener)
        }

        with(binding.showConditionCheckBox) {
            setOnCheckedChangeListener(null)
            isChecked =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.showCondition
                    ?: productEditOptions.showCondition
            setOnCheckedChangeListener(showPriceListener)
        }

        // The tag text comes from the translation matching the currently selected language id, and
        // falls back to the loaded tags when no such translation exists.
        binding.tagsEditText.run {
            // setText would otherwise notify the watcher, so it is removed around the update; the
            // same pattern repeats for the three code fields.
            removeTextChangedListener(optionsTextWatcher)
            setText(
                viewModel.optionsDto.translations?.find {
                    it.languageId == viewModel.languageId
                }?.text
                    ?: productEditOptions.tags
            )
            addTextChangedListener(optionsTextWatcher)
        }

        binding.isbnEditText.run {
            removeTextChangedListener(isbnTextWatcher)
            setText(viewModel.optionsDto.isbn ?: productEditOptions.isbn)
            addTextChangedListener(isbnTextWatcher)
        }

        binding.ean13EditText.run {
            removeTextChangedListener(ean13TextWatcher)
            setText(viewModel.optionsDto.ean13 ?: productEditOptions.ean13)
            addTextChangedListener(ean13TextWatcher)
        }

        binding.upcEditText.run {
            removeTextChangedListener(upcTextWatcher)
            setText(viewModel.optionsDto.upc ?: productEditOptions.upc)
            addTextChangedListener(upcTextWatcher)
        }

        // The stored value is matched against the first element of each adapter item; for items
        // (a, …), (b, …) a value b selects position 1, while an unknown value c gives -1 and falls
        // back to 0.
        with(binding.visibilitySpinner.adapter as SelectableTextAdapter) {
            selectedValue =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.visibility
                    ?: productEditOptions.visibility
            notifyDataSetChanged()
            // Passing false sets the position without animation, and the item-selected listener is
            // attached only after the initial position is in place.
            binding.visibilitySpinner.setSelection(
                items.indexOfFirst {
                    it.first == selectedValue
                }.takeIf { position -> position > -1 } ?: 0,
                false
            )
            binding.visibilitySpinner.onItemSelectedListener = visibilityItemListener
        }

        with(binding.conditionsSpinner.adapter as SimpleTextAdapter) {
            selectedValue =
                viewModel.optionsDto.options?.find { it.id == (viewModel.shopId ?: -1L) }?.condition
                    ?: productEditOptions.condition
            notifyDataSetChanged()
            binding.conditionsSpinner.setSelection(
                items.indexOfFirst {
                    it.first == selectedValue
                }.takeIf { position -> position > -1 } ?: 0,
                false
            )
            binding.conditionsSpinner.onItemSelectedListener = conditionsItemListener
        }

        // Label and count are joined as label (count), for example the customizations label
        // followed by (3) when the product has three customizations.
        binding.customizationsTextView.text = String.format(
            "%s (%d)",
            getString(R.string.customizations),
            productEditOptions.customizationsCount
        )

        binding.attachedFilesTextView.text = String.format(
            "%s (%d)",
            getString(R.string.attached_files),
            productEditOptions.attachedFilesCount
        )
    }

    /**
     * Replacing optionsDto with one that carries only the product id drops every unsaved edit, so
     * the reload shows the values fetched again.
     */
    override fun onRefreshConfirmed() {
        viewModel.optionsDto = ProductOptionsDto(productId = viewModel.productId)
        loadOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the progress, scroll content and placeholder views that the content manager
        // switches between while loading or on error.
        contentManager?.bindViews(
            R.id.progressView,
            R.id.scrollView,
            R.id.placeholder
        )

        toolbarHelper.getTitleView(this).setText(R.string.options)

        with(toolbarHelper.findToolbar(this)) {
            inflateMenu(R.menu.fragment_product_options_edit)

            setNavigationOnClickListener(ProductOptionsClickListener(this@ProductOptionsEditFragment))

            // The language-change item uses an action view, so its click goes to that view rather
            // than through the menu item listener below.
            menu.findItem(R.id.action_change_language).actionView
                .setOnClickListener(PopupOnClickListener(this@ProductOptionsEditFragment))

            setOnMenuItemClickListener(ProductOptionsMenuListener(this@ProductOptionsEditFragment))
        }

        with(binding) {
            // Adapters are set only while a context is attached; bindOptions reads them back
            // afterwards.
            context?.let {
                visibilitySpinner.adapter = SelectableTextAdapter(it)
                conditionsSpinner.adapter = SimpleTextAdapter(it)
            }

            availableForOrderLayout.setOnClickListener(
                FieldClickListener(this@ProductOptionsEditFragment)
            )
            showPriceLayout.setOnClickListener(
                ShowPriceClickListener(this@ProductOptionsEditFragment)
            )
            onlineOnlyLayout.setOnClickListener(
                ToggleCheckBoxClickListener(this@ProductOptionsEditFragment)
            )
            showConditionLayout.setOnClickListener(
                ShowConditionClickListener(this@ProductOptionsEditFragment)
            )
            isbnImageView.setOnClickListener(
                OptionsIsbnScanClickListener(this@ProductOptionsEditFragment)
            )
            ean13ImageView.setOnClickListener(
                OptionsEan13ScanClickListener(this@ProductOptionsEditFragment)
            )
            upcImageView.setOnClickListener(
                OptionsUpcScanClickListener(this@ProductOptionsEditFragment)
            )
            customizationsLayout.setOnClickListener(
                ToCustomizationFieldsClickListener(this@ProductOptionsEditFragment)
            )
            attachedFilesLayout.setOnClickListener(
                OpenAttachedFilesListener(this@ProductOptionsEditFragment)
            )
            swipeRefreshLayout.setOnRefreshListener(OptionsRefreshListener(this@ProductOptionsEditFragment))
        }

        // Installs touch handling on the whole view tree in one call, including views nested in
        // the layouts above.
        view.setTouchListenerRecursively()

        // The null check keeps a single popup across view recreation instead of creating a new one
        // each time the view is rebuilt.
        if (cornerHelper == null) {
            cornerHelper = LanguageSelectorPopup(this)
        }
    }

    /**
     * Called when the user confirms the return dialog; leaves this screen through the navigation
     * controller.
     */
    override fun onConfirmed() {
        findNavController().navigateUp()
    }

    /**
     * Request codes 1001, 1002 and 1003 pick the ISBN, EAN-13 and UPC fields; any other request
     * code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001, 1002, 1003 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val editText = when (requestCode) {
                            1001 -> binding.isbnEditText
                            1002 -> binding.ean13EditText
                            1003 -> binding.upcEditText
                            else -> return
                        }
                        // With RESULT_OK but no data nothing changes; otherwise the scanned string
                        // from the result extra replaces the field text and passes through any
                        // text watcher attached to that field.
                        data?.let {
                            editText.setText(it.getStringExtra("result"))
                        }
                    }
                    // A cancelled scan is silent; only a result code that is neither OK nor
                    // cancelled shows the barcode read error.
                    Activity.RESULT_CANCELED -> {
                    }
                    else -> {
                        view?.showErrorSnackbar(
                            ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_BARCODE)
                        )
                    }
                }
            }
        }
    }

    /**
     * Any dismissed dialog that reports here stops the pull-to-refresh indicator, so it does not
     * stay visible once the dialog is closed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        const val NO_VALUE = 0
    }
}
