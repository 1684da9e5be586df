/*
 * Drives a screen for editing a product's quantity settings: stock quantity, minimum sale
 * quantity, stock location, low-stock alert, per-language stock labels, availability and
 * expiration dates, pack stock type, out-of-stock behavior and an associated downloadable file.
 * onCreateView inflates the binding, onViewCreated attaches the toolbar and the listener objects,
 * and observeProductState starts observing once the enter animation ends (or at once without one).
 * The observers then call bindQuantitySettings, which fills each widget from the pending edits in
 * viewModel.quantitySettingsDto and falls back to the loaded settings. Date picks, file picks and
 * refreshes go through the view model, with RxJava chains that run on the io scheduler and deliver
 * on main.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view

import android.graphics.Color
import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import unnamed.AppSchedulers
import unnamed.AssociatedFileCheckListener
import unnamed.AttachFileClickListener
import com.melvirix.assistant.commonFunctions.ProductAttachedFileType
import unnamed.AvailabilityDateClickListener
import unnamed.BackButtonClickListener
import unnamed.QuantitySettingsLanguageClickListener
import unnamed.ClearAvailabilityDateClickListener
import unnamed.ClearExpirationDateClickListener
import unnamed.QuantitySettingsMapper
import unnamed.DaysNumberTextWatcher
import unnamed.DisplayFilenameTextWatcher
import unnamed.DownloadsNumberTextWatcher
import unnamed.RefreshErrorConsumer
import unnamed.RefreshErrorPlaceholderConfig
import unnamed.ExpirationDateClickListener
import unnamed.FileInfo
import unnamed.FileUploadMapper
import unnamed.LabelInStockTextWatcher
import unnamed.LabelOutOfStockTextWatcher
import unnamed.LanguageSelectorPopup
import unnamed.ResultCompletionConsumer
import unnamed.LowStockLevelTextWatcher
import unnamed.QuantitySettingsMenuItemClickListener
import unnamed.MinQuantityTextWatcher
import unnamed.SimpleTextListAdapter
import unnamed.OutOfStockBehaviorSelectedListener
import unnamed.PackStockTypesAdapter
import unnamed.QuantitySettingsStateObserver
import unnamed.ProductObserver
import unnamed.ProductQuantitySettings
import unnamed.ProductQuantitySettingsDto
import unnamed.ProductQuantitySettingsEditBinding
import unnamed.QuantityMapper
import unnamed.QuantitySettingsCheckListener
import unnamed.QuantitySettingsObserver
import unnamed.QuantitySettingsSpinnerListener
import unnamed.ShopQuantityTextWatcher
import unnamed.RefreshSuccessConsumer
import unnamed.SendEmailContainerClickListener
import unnamed.SimpleDialogFragment
import unnamed.Result2
import unnamed.StateSavingFragment
import unnamed.StockLocationTextWatcher
import unnamed.QuantitySettingsRefreshListener
import unnamed.ToolbarHelper
import unnamed.UploadErrorConsumer
import unnamed.UploadStartConsumer
import unnamed.UploadStateObserver
import unnamed.UploadSuccessConsumer
import unnamed.clearTime
import unnamed.getAttachedFileType
import unnamed.getFilePathFromUri
import unnamed.resolveThemeColor
import unnamed.getViewModel
import unnamed.setItemsVisibility
import unnamed.setTouchListenerRecursively
import unnamed.showErrorSnackbar
import unnamed.showPlaceholder
import io.reactivex.Single.wrap as wrapSource

/**
 * Besides being the screen, the class receives date-picker results, the refresh confirmation
 * through SimpleDialogFragment.Listener, and dialog dismissals.
 */
class ProductQuantitySettingsEditFragment :
    StateSavingFragment(),
    DatePickerDialog.OnDateSetListener,
    SimpleDialogFragment.Listener,
    DialogInterface.OnDismissListener {

    /**
     * Assigned in onCreateView; reading it before then, for example from a callback that arrives
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductQuantitySettingsEditBinding

    /**
     * Gives access to this fragment's toolbar and its title view.
     */
    private val toolbarHelper = ToolbarHelper()

    /**
     * Created in onViewCreated only while null, so a recreated view keeps the popup instance this
     * fragment already has.
     */
    var helper: LanguageSelectorPopup? = null

    /**
     * Scoped to the activity, so every fragment of the product edit flow in that activity gets the
     * same instance, which supplies productId and the product states.
     */
    val sharedViewModel: ProductEditSharedViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(ProductEditSharedViewModel::class.java)
    }

    /**
     * On first access in each fragment instance, this block replaces quantitySettingsDto with an
     * empty dto and copies productId from the shared model. If sharedViewModel.productId is null,
     * the !! throws.
     */
    val viewModel: ProductQuantitySettingsEditViewModel by lazy {
        getViewModel(ProductQuantitySettingsEditViewModel::class.java).apply {
            val productId = sharedViewModel.productId!!
            quantitySettingsDto = ProductQuantitySettingsDto()
            this.productId = productId
        }
    }

    /**
     * The watchers and listeners are single lazy instances, so bindQuantitySettings removes the
     * same object it adds back; creating a new one on each bind would leave the old one attached
     * and still reacting.
     */
    private val quantityTextWatcher by lazy { ShopQuantityTextWatcher(this) }

    private val minQuantityTextWatcher by lazy { MinQuantityTextWatcher(this) }

    private val stockLocationTextWatcher by lazy { StockLocationTextWatcher(this) }

    private val lowStockLevelTextWatcher by lazy { LowStockLevelTextWatcher(this) }

    private val labelInStockTextWatcher by lazy { LabelInStockTextWatcher(this) }

    private val labelOutOfStockTextWatcher by lazy { LabelOutOfStockTextWatcher(this) }

    private val displayFilenameTextWatcher by lazy { DisplayFilenameTextWatcher(this) }

    private val downloadsNumberTextWatcher by lazy { DownloadsNumberTextWatcher(this) }

    private val daysNumberTextWatcher by lazy { DaysNumberTextWatcher(this) }

    private val sendEmailCheckListener by lazy { QuantitySettingsCheckListener(this) }

    private val associatedFileCheckListener by lazy { AssociatedFileCheckListener(this) }

    private val packStockTypeSelectedListener by lazy { QuantitySettingsSpinnerListener(this) }

    private val outOfStockBehaviorSelectedListener by lazy { OutOfStockBehaviorSelectedListener(this) }

    /**
     * Lifts the view with translationZ 1 for slide animations so it draws above the screen
     * beneath. observeProductState is delayed until the enter animation has finished, so binding
     * starts after the slide.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        view?.translationZ = if (nextAnim == R.anim.anim_fragment_slide_left ||
            nextAnim == R.anim.anim_fragment_slide_right
        ) {
            1f
        } else {
            0f
        }

        // An animation is returned only when one is requested (nextAnim 0 means none), the
        // fragment is not being removed, and the view model's flag is not yet set. Once the flag
        // is set, later calls take the else branch and observe at once.
        return if (nextAnim != 0 && !isRemoving && !viewModel.isEnterAnimationFinished) {
            val anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Setting the flag before observing keeps the animation path from being used
                    // again for this view model.
                    viewModel.isEnterAnimationFinished = true
                    observeProductState()
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }
            })
            anim
        } else {
            // Observing is skipped when the fragment is not attached, because the observers bind
            // into this fragment's views.
            if (isAdded) {
                observeProductState()
            }
            null
        }
    }

    /**
     * Starts the picker at today unless time is a positive epoch millis value. Null and 0 both
     * mean no date, and bindQuantitySettings stores a missing date as 0L. Because onDateSet
     * dispatches on the dialog's tag, the caller must show the dialog with one of the two picker
     * tags in the companion.
     */
    fun createDatePickerDialog(time: Long?): DatePickerDialog {
        val calendar = Calendar.getInstance()

        if (time != null && time > 0) {
            calendar.time = Date(time)
        }

        return DatePickerDialog.newInstance(
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The dialog closes itself as soon as a date is picked.
            autoDismiss(true)
            onDateSetListener = this@ProductQuantitySettingsEditFragment
        }
    }

    /**
     * month arrives zero-based, matching Calendar.MONTH, so it is set without any shift. The
     * calendar uses the device time zone, and clearTime is applied before the millis are read.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            clearTime()
        }

        val time = calendar.timeInMillis
        // The tag is the one given when the dialog fragment was shown. A null or unknown tag
        // leaves the date unchanged.
        when (view?.tag) {
            AVAILABILITY_DATE_PICKER_TAG -> {
                viewModel.setAvailabilityDate(time)
                // Shown in the locale's short date format in the device zone, and the clear icon
                // is revealed so the date can be removed.
                binding.availabilityDateEditText.setText(
                    DateFormat.getDateInstance(DateFormat.SHORT).format(Date(time))
                )
                binding.clearAvailabilityDateImageView.visibility = View.VISIBLE
            }
            EXPIRATION_DATE_PICKER_TAG -> {
                viewModel.setExpirationDate(time)
                // Formatted here in the device zone, while bindQuantitySettings formats the
                // expiration date in UTC.
                binding.expirationDateEditText.setText(
                    DateFormat.getDateInstance(DateFormat.SHORT).format(Date(time))
                )
                binding.clearExpirationDateImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflated without a parent; the binding must exist before onViewCreated wires it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductQuantitySettingsEditBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbarHelper.getTitleView(this).setText(R.string.quantity_settings)

        getToolbar(this).apply {
            inflateMenu(R.menu.fragment_product_quantitiy_settings_edit)
            setNavigationOnClickListener(BackButtonClickListener(this@ProductQuantitySettingsEditFragment))
            // The language switch is the menu item's action view, so its clicks reach this view
            // listener rather than the menu item click listener that follows.
            menu.findItem(R.id.action_change_language).actionView.setOnClickListener(
                QuantitySettingsLanguageClickListener(this@ProductQuantitySettingsEditFragment)
            )
            setOnMenuItemClickListener(QuantitySettingsMenuItemClickListener(this@ProductQuantitySettingsEditFragment))
        }

        binding.apply {
            sendEmailCheckContainer.setOnClickListener(
                SendEmailContainerClickListener(this@ProductQuantitySettingsEditFragment)
            )
            availabilityDateCoverView.setOnClickListener(
                AvailabilityDateClickListener(this@ProductQuantitySettingsEditFragment)
            )
            expirationDateCoverView.setOnClickListener(
                ExpirationDateClickListener(this@ProductQuantitySettingsEditFragment)
            )
            // Both the attach prompt and the attached-file row open the same listener, so tapping
            // an attached file starts picking a replacement.
            attachFileTextView.setOnClickListener(
                AttachFileClickListener(this@ProductQuantitySettingsEditFragment)
            )
            attachedFileLayout.setOnClickListener(
                AttachFileClickListener(this@ProductQuantitySettingsEditFragment)
            )
            clearExpirationDateImageView.setOnClickListener(
                ClearExpirationDateClickListener(this@ProductQuantitySettingsEditFragment)
            )
            clearAvailabilityDateImageView.setOnClickListener(
                ClearAvailabilityDateClickListener(this@ProductQuantitySettingsEditFragment)
            )
            swipeRefreshLayout.setOnRefreshListener(
                QuantitySettingsRefreshListener(this@ProductQuantitySettingsEditFragment)
            )
        }

        // contentManager switches between the progress view, the scroll content and the
        // placeholder. The ids must be bound before refreshQuantitySettings can call
        // showPlaceholder.
        contentManager?.bindViews(R.id.progressView, R.id.scrollView, R.id.placeholder)

        view.setTouchListenerRecursively()

        if (helper == null) {
            helper = LanguageSelectorPopup(this)
        }
    }

    /**
     * Handles only REQUEST_SELECT_FILE. On RESULT_OK with data, the picked file is recorded and
     * its upload starts. On cancel nothing happens. Any other result code shows a read-failure
     * snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SELECT_FILE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Throws if the result intent carries no uri.
                    val uri = data.data!!

                    context?.let {
                        val path = getFilePathFromUri(it, uri)
                        // The path is used only for the name and length. File.length() returns 0
                        // when the path names no existing file, while the uri is kept in FileInfo
                        // for the upload.
                        val file = File(path)

                        viewModel.attachedFile = FileInfo(file.name, file.length(), uri)

                        // Start the upload for the newly picked file
                        val uploadViewModel = viewModel
                        // Chain order: get the connection, flatMap into FileUploadMapper, then
                        // work on io and deliver on main. doOnSubscribe sits below subscribeOn, so
                        // UploadStartConsumer runs on the calling main thread during subscribe.
                        // The disposable is handed to the view model.
                        uploadViewModel.addDisposables(
                            wrapSource(uploadViewModel.repository.getConnection())
                                .flatMap(FileUploadMapper(uploadViewModel))
                                .subscribeOn(AppSchedulers.io)
                                .observeOn(AppSchedulers.main)
                                .doOnSubscribe(UploadStartConsumer(uploadViewModel))
                                .subscribe(
                                    UploadSuccessConsumer(uploadViewModel),
                                    UploadErrorConsumer(uploadViewModel)
                                )
                        )

                        // The upload state is observed and delivered to UploadStateObserver.
                        observeStateAndRetry(uploadViewModel.uploadState, UploadStateObserver(this))
                    }

                    // The attached-file row is shown right after picking, before the upload
                    // reports a result, and this also happens when context is null and no upload
                    // was started.
                    binding.apply {
                        attachFileGroup.visibility = View.GONE
                        attachedFileLayout.visibility = View.VISIBLE
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    // This branch also covers RESULT_OK with a null data intent.
                    view?.showErrorSnackbar(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_FILE))
                }
            }
        }
    }

    fun getToolbar(fr: StateSavingFragment): Toolbar = toolbarHelper.getToolbar(fr)

    /**
     * Hides the progress overlay and clears its background, then makes the save and language menu
     * items visible.
     */
    fun hideProgress() {
        binding.progressView.apply {
            visibility = View.GONE
            setBackgroundColor(Color.TRANSPARENT)
        }

        getToolbar(this).menu.setItemsVisibility(
            R.id.action_save,
            true,
            R.id.action_change_language,
            true
        )
    }

    /**
     * Sent when the refresh dialog is confirmed; pending edits are cleared first, so the reload is
     * not overridden by stale dto values in bindQuantitySettings.
     */
    override fun onRefreshConfirmed() {
        viewModel.resetQuantitySettings()
        refreshQuantitySettings()
    }

    /**
     * Each call makes a new LiveData that only this refresh writes to. The chain fetches the
     * connection, then QuantitySettingsMapper, then QuantityMapper, and the consumers report
     * start, success and error into stateLiveData.
     */
    fun refreshQuantitySettings() {
        val stateLiveData = MutableLiveData<Result2<ProductQuantitySettings>>()
        viewModel.addDisposables(
            wrapSource(viewModel.repository.getConnection())
                .flatMap(QuantitySettingsMapper(viewModel))
                .flatMap(QuantityMapper(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ResultCompletionConsumer(stateLiveData))
                .subscribe(RefreshSuccessConsumer(stateLiveData), RefreshErrorConsumer(stateLiveData))
        )

        // Success and failure both stop the pull-to-refresh spinner, and failure also shows the
        // placeholder built from its throwable. Any other state leaves the view unchanged.
        observeStateAndRetry(stateLiveData) { state ->
            when (state) {
                is Result2.Success<*> -> binding.swipeRefreshLayout.isRefreshing = false
                is Result2.Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    contentManager?.showPlaceholder(callback = RefreshErrorPlaceholderConfig(state.throwable))
                }
            }
        }
    }

    /**
     * Stops the refresh spinner when a dialog reporting here closes, so it does not keep spinning
     * after the dialog is gone.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Subscribes to three sources: the shared edit state, the shared product, and this screen's
     * shop data.
     */
    fun observeProductState() {
        observeState(sharedViewModel.productEditState, QuantitySettingsStateObserver(this))
        observeState(sharedViewModel.productState, ProductObserver(this))
        observeState(viewModel.getShopLiveData(), QuantitySettingsObserver(this))
    }

    /**
     * Each shop value comes from the dto entry whose shopId equals viewModel.shopId, or -1 when
     * that is null, and otherwise from settings. For example, with shopId 3 and a dto entry
     * {shopId 3, quantity 7}, the field shows "7". With no such entry, or a null quantity in it,
     * settings.quantity is shown.
     */
    fun bindQuantitySettings(settings: ProductQuantitySettings) {
        viewModel.apply {
            // A missing date is stored as 0L, which createDatePickerDialog treats as no date.
            initialAvailabilityDate = settings.availabilityDate ?: 0L
            initialExpirationDate = settings.expirationDate ?: 0L
        }

        binding.quantityEditText.apply {
            // The watcher is detached while text is set in code, so filling the field is not
            // recorded as a user edit; it is attached again afterward.
            removeTextChangedListener(quantityTextWatcher)
            setText(
                (
                    viewModel.quantitySettingsDto.shops
                        ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                        ?.quantity
                        ?: settings.quantity
                    )
                    .toString()
            )
            addTextChangedListener(quantityTextWatcher)
        }

        binding.minQuantityForSaleEditText.apply {
            removeTextChangedListener(minQuantityTextWatcher)
            setText(
                (
                    viewModel.quantitySettingsDto.shops
                        ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                        ?.minQuantityForSale
                        ?: settings.minQuantityForSale
                    )
                    .toString()
            )
            addTextChangedListener(minQuantityTextWatcher)
        }

        binding.stockLocationEditText.apply {
            removeTextChangedListener(stockLocationTextWatcher)
            setText(
                viewModel.quantitySettingsDto.shops
                    ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                    ?.stockLocation
                    ?: settings.stockLocation
            )
            addTextChangedListener(stockLocationTextWatcher)
        }

        binding.lowStockLevelEditText.apply {
            removeTextChangedListener(lowStockLevelTextWatcher)
            // A null low-stock level from both sources leaves the field empty through
            // ?.toString().
            setText(
                (
                    viewModel.quantitySettingsDto.shops
                        ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                        ?.lowStockLevel
                        ?: settings.lowStockLevel
                    )
                    ?.toString()
            )
            addTextChangedListener(lowStockLevelTextWatcher)
        }

        binding.sendEmailCheckBox.apply {
            // The listener is cleared before isChecked is set so the programmatic check does not
            // fire sendEmailCheckListener.
            setOnCheckedChangeListener(null)
            isChecked = viewModel.quantitySettingsDto.shops
                ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                ?.lowStockAlert
                ?: settings.lowStockAlert
            setOnCheckedChangeListener(sendEmailCheckListener)
        }

        binding.labelInStockEditText.apply {
            removeTextChangedListener(labelInStockTextWatcher)
            // Labels are looked up in the languages list, matched by shopId like the shop values and by the edited language.
            setText(
                viewModel.quantitySettingsDto.languages
                    ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) && it.languageId == viewModel.savedQuantityFlag }
                    ?.labelInStock
                    ?: settings.labelInStock
            )
            addTextChangedListener(labelInStockTextWatcher)
        }

        binding.labelOutOfStockEditText.apply {
            removeTextChangedListener(labelOutOfStockTextWatcher)
            setText(
                viewModel.quantitySettingsDto.languages
                    ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) && it.languageId == viewModel.savedQuantityFlag }
                    ?.labelOutOfStock
                    ?: settings.labelOutOfStock
            )
            addTextChangedListener(labelOutOfStockTextWatcher)
        }

        // The view model's findAvailabilityDate wins over the loaded date. The result is formatted
        // in the device zone, and null gives empty text.
        binding.availabilityDateEditText.apply {
            setText(
                (
                    viewModel.findAvailabilityDate()
                        ?: settings.availabilityDate
                    )
                    ?.let {
                        DateFormat.getDateInstance(DateFormat.SHORT).format(Date(it))
                    }
            )
        }

        // The clear icon follows the field: it is visible only when a date is shown.
        binding.clearAvailabilityDateImageView.visibility =
            if (!binding.availabilityDateEditText.text.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The pack spinner is set up only when its layout is already visible. The adapter is
        // created once and then reused.
        if (binding.packQuantitiesLayout.visibility == View.VISIBLE) {
            context?.let { fragmentContext ->
                binding.packStockTypeSpinner.apply {
                    onItemSelectedListener = null
                    if (adapter == null) {
                        adapter = PackStockTypesAdapter(fragmentContext)
                    }
                    with(adapter as PackStockTypesAdapter) {
                        selectedValue = viewModel.quantitySettingsDto.shops
                            ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                            ?.packStockType
                            ?: settings.packStockType
                        defaultValue = settings.defaultPackStockType
                        notifyDataSetChanged()
                    }
                    // The pack stock type value is passed straight to setSelection as the item
                    // position, so a value of 2 selects the third item. false turns off the
                    // selection animation.
                    setSelection(
                        viewModel.quantitySettingsDto.shops
                            ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                            ?.packStockType
                            ?: settings.packStockType,
                        false
                    )
                    // The listener is reattached only after selection, so restoring the value does
                    // not count as a user choice.
                    onItemSelectedListener = packStockTypeSelectedListener
                }
            }
        }

        // Always bound while context exists, following the same detach, select and reattach
        // pattern as the pack spinner, with outOfStock used as the position.
        context?.let { fragmentContext ->
            binding.outOfStockBehaviorSpinner.apply {
                onItemSelectedListener = null
                if (adapter == null) {
                    adapter = SimpleTextListAdapter(fragmentContext)
                }
                with(adapter as SimpleTextListAdapter) {
                    selectedValue = viewModel.quantitySettingsDto.shops
                        ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                        ?.outOfStock
                        ?: settings.outOfStock
                    defaultValue = settings.defaultOutOfStock
                    notifyDataSetChanged()
                }
                setSelection(
                    viewModel.quantitySettingsDto.shops
                        ?.firstOrNull { it.shopId == (viewModel.shopId ?: -1L) }
                        ?.outOfStock
                        ?: settings.outOfStock,
                    false
                )
                onItemSelectedListener = outOfStockBehaviorSelectedListener
            }
        }

        // The downloadable-file section is filled only when its layout is visible. The switch is
        // on exactly when settings.downloadId is non-null.
        if (binding.associatedFileLayout.visibility == View.VISIBLE) {
            binding.associatedFileSwitch.apply {
                setOnCheckedChangeListener(null)
                isChecked = settings.downloadId != null
                setOnCheckedChangeListener(associatedFileCheckListener)
            }

            binding.associatedFileGroup.visibility =
                if (binding.associatedFileSwitch.isChecked) View.VISIBLE else View.GONE
            // With the switch on, a missing filename shows the attach prompt and a present one
            // shows the attached-file row. With the switch off, both stay hidden, along with the
            // whole group.
            binding.attachFileGroup.visibility =
                if (binding.associatedFileSwitch.isChecked && settings.filename.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.attachedFileLayout.visibility =
                if (binding.associatedFileSwitch.isChecked && !settings.filename.isNullOrEmpty()) View.VISIBLE else View.GONE

            // A null mime becomes an empty string before being classified. Each of the three file
            // types sets its own circle tint and icon.
            when ((settings.mime ?: "").getAttachedFileType()) {
                ProductAttachedFileType.PDF -> {
                    binding.circleView.backgroundTintList = ColorStateList.valueOf(
                        resolveThemeColor(binding.circleView.context, R.attr.colorError)
                    )
                    binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf)
                }
                ProductAttachedFileType.IMAGE -> {
                    binding.circleView.backgroundTintList = ColorStateList.valueOf(
                        resolveThemeColor(binding.circleView.context, R.attr.colorExclusive)
                    )
                    binding.fileTypeImageView.setImageResource(R.drawable.ic_image)
                }
                ProductAttachedFileType.OTHER -> {
                    binding.circleView.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.circleView.context, R.color.productAttachedFile)
                    )
                    binding.fileTypeImageView.setImageResource(R.drawable.ic_file_2)
                }
            }

            binding.displayFilenameEditText.apply {
                removeTextChangedListener(displayFilenameTextWatcher)
                // The pending display filename wins over the loaded one, as do the download count
                // and day count below.
                setText(viewModel.quantitySettingsDto.displayFilename ?: settings.displayFilename)
                addTextChangedListener(displayFilenameTextWatcher)
            }

            binding.downloadsNumberEditText.apply {
                removeTextChangedListener(downloadsNumberTextWatcher)
                // A null count from both sources leaves the field empty.
                setText((viewModel.quantitySettingsDto.downloadsNumber ?: settings.downloadsNumber)?.toString())
                addTextChangedListener(downloadsNumberTextWatcher)
            }

            binding.daysNumberEditText.apply {
                removeTextChangedListener(daysNumberTextWatcher)
                setText((viewModel.quantitySettingsDto.daysNumber ?: settings.daysNumber)?.toString())
                addTextChangedListener(daysNumberTextWatcher)
            }

            // Pending expiration date first, then the loaded one. Both are formatted in UTC.
            // (setExpirationDate stores the picked day as its midnight in UTC, toLocalMillis.)
            binding.expirationDateEditText.apply {
                setText(
                    (viewModel.quantitySettingsDto.expirationDate ?: settings.expirationDate)?.let {
                        DateFormat.getDateInstance(DateFormat.SHORT).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(Date(it))
                    }
                )
            }

            // Shown only when an expiration date was written into the field.
            binding.clearExpirationDateImageView.visibility =
                if (!binding.expirationDateEditText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /** Read (and unused) by the screen's listeners. */
        const val NO_VALUE = -1

        const val classMarker = 0

        /**
         * Must equal the tag used to show the availability picker, because onDateSet dispatches on
         * the dialog's tag.
         */
        const val AVAILABILITY_DATE_PICKER_TAG = "availability_date_picker_dialog_tag"

        /**
         * The tag for the expiration picker; a dialog shown under any other tag has its pick
         * ignored.
         */
        const val EXPIRATION_DATE_PICKER_TAG = "expiration_date_picker_dialog_tag"

        /**
         * The request code that onActivityResult matches; the file picker has to be started with
         * this value for its result to be handled.
         */
        const val REQUEST_SELECT_FILE = 100
    }
}
