/*
 * Edits a product's pricing settings for one shop. It fills the price, unit, wholesale price,
 * on-sale, apply-to-all, tax-rule and four priority controls from loaded settings, and switches
 * between progress, content and placeholder views. onCreateView collects the views into binding,
 * and onViewCreated attaches the toolbar menu, spinner adapters and click and refresh listeners.
 * Observation starts from onCreateAnimation, either when the entry animation ends or at once, and
 * reacts to the Loading, Success and Failure states of the view model's settings LiveData.
 * bindSettings takes each value from the selected shop's entry in the edited copy,
 * viewModel.pricingSettingsDto, when there is one, and otherwise from the loaded settings.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.AppSchedulers
import unnamed.ApplyToAllProductsCheckedChangeListener
import unnamed.CostPriceContainerClickListener
import unnamed.EmptyPlaceholderConfig
import unnamed.OnSaleContainerClickListener
import unnamed.SpecificPricesClickListener
import unnamed.PricePerUnitTextWatcher
import unnamed.PricingCheckBoxClickListener
import unnamed.PricingRefreshListener
import unnamed.PricingSettingsBinding
import unnamed.PricingSettingsFlatMapper
import unnamed.PricingSettingsMapper
import unnamed.PricingSettingsSpinnerListener
import unnamed.PricingSettingsObserver
import unnamed.PricingSwitchListener
import unnamed.PricingTextWatcher
import unnamed.PrioritiesAdapter
import unnamed.Priority1SelectedListener
import unnamed.Priority2SelectedListener
import unnamed.Priority3SelectedListener
import unnamed.Priority4SelectedListener
import unnamed.ProductPricingSettings
import unnamed.ProductPricingSettings2
import unnamed.ProductPricingSettingsDto
import unnamed.ProductPricingPrioritySelectedListener
import unnamed.RefreshErrorConsumer
import unnamed.RefreshErrorPlaceholderConfig
import unnamed.ResultCompletionConsumer
import unnamed.RefreshSuccessConsumer
import unnamed.Result2
import unnamed.RetailPriceContainerClickListener
import unnamed.ReturnConfirmationDialog
import io.reactivex.Single
import unnamed.SimpleDialogFragment
import androidx.lifecycle.MutableLiveData
import unnamed.StateSavingFragment
import unnamed.TaxRulesGroupKey
import unnamed.TaxRulesGroupsAdapter
import unnamed.TaxRulesSelectedListener
import unnamed.ThrowablePlaceholderConfig
import unnamed.ToolbarMenuItemClickListener
import unnamed.ToolbarNavigationClickListener
import unnamed.UnityTextWatcher
import unnamed.PricingSettingsTextWatcher
import unnamed.getFragmentViewModel
import unnamed.onMeasured
import unnamed.setTouchListenerRecursively
import unnamed.showErrorSnackbar
import unnamed.getContentManager
import unnamed.showContent
import unnamed.showPlaceholder
import unnamed.showProgress

class ProductPricingSettingsEditFragment : StateSavingFragment(), SimpleDialogFragment.Listener,
    ReturnConfirmationDialog.ConfirmationListener, DialogInterface.OnDismissListener {

    /**
     * Scoped to the activity, so every fragment that asks requireActivity() for this class gets
     * the same instance. It supplies productId and selectedIdLive.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    /**
     * The first read of this property resets pricingSettingsDto to an empty
     * ProductPricingSettingsDto and copies productId. It throws NullPointerException if
     * sharedViewModel.productId is still null at that moment, so the shared model must hold a
     * product id before anything here touches viewModel, including onCreateAnimation.
     */
    val viewModel by lazy {
        val model = getFragmentViewModel(ProductPricingSettingsEditViewModel::class.java) as ProductPricingSettingsEditViewModel
        val productId = sharedViewModel.productId!!
        model.pricingSettingsDto = ProductPricingSettingsDto()
        model.productId = productId
        model
    }

    /** The view model under the name the screen's listeners read it. */
    val pricingSettingsViewModel: ProductPricingSettingsEditViewModel
        get() = viewModel

    /**
     * Each watcher is a single lazily created instance because bindSettings and
     * PriceFieldClickHandler remove it, call setText and add it back. Only the same object can be
     * removed, so a fresh instance on each call would leave the old watcher attached and fire it
     * on programmatic text.
     */
    val costWatcher by lazy {
        PricingTextWatcher(this)
    }

    val priceWatcher by lazy {
        PricePerUnitTextWatcher(this)
    }

    val skuWatcher by lazy {
        UnityTextWatcher(this)
    }

    val marginWatcher by lazy {
        PricingSettingsTextWatcher(this)
    }

    /**
     * The checkbox listeners are also kept as single instances, so bindSettings can detach them
     * with null and reattach exactly these objects after writing isChecked.
     */
    val onSaleListener by lazy {
        PricingSwitchListener(this)
    }

    val featureListener by lazy {
        ApplyToAllProductsCheckedChangeListener(this)
    }

    /**
     * The spinner listeners are assigned in bindSettings only after each spinner's adapter
     * selection has been set.
     */
    val taxRuleListener by lazy {
        PricingSettingsSpinnerListener(this)
    }

    val priority1Listener by lazy {
        Priority1SelectedListener(this)
    }

    val priority2Listener by lazy {
        Priority2SelectedListener(this)
    }

    val priority3Listener by lazy {
        Priority3SelectedListener(this)
    }

    val priority4Listener by lazy {
        ProductPricingPrioritySelectedListener(this)
    }

    /**
     * Assigned only in onCreateView, after every required view is found. Any read before that, or
     * after a failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PricingSettingsBinding

    /**
     * For the two slide animations the view is raised to translationZ 1 so it draws above the
     * neighbouring fragment during the transition. Every other transition puts it back at 0.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        view?.translationZ = if (nextAnim == R.anim.anim_fragment_slide_left ||
            nextAnim == R.anim.anim_fragment_slide_right
        ) {
            1f
        } else {
            0f
        }

        // Observation is delayed only when there is an animation resource, the fragment is not
        // being removed and hasSpecialPriceFlag is still false. The enter argument is not checked
        // in this branch. Example: the first slide-in loads the animation and observes when it
        // ends. A later transition with the flag already true takes the else branch, returns null
        // and observes at once if entering.
        val animation = if (nextAnim != 0 && !isRemoving && !viewModel.hasSpecialPriceFlag) {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // The flag is set before observing, so every later onCreateAnimation call
                        // for this view model takes the immediate branch instead of waiting for an
                        // animation.
                        viewModel.hasSpecialPriceFlag = true
                        observePricingSettings()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
        } else {
            // Also when it enters before it resumes (a recreated activity restores it so).
            if (enter) {
                observePricingSettings()
            }
            // A null result means no custom animation is run for this transition.
            null
        }
        return animation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // With no parent passed, the inflater creates no LayoutParams for the XML root's layout_
        // attributes at inflation time.
        val view = inflater.inflate(R.layout.fragment_product_edit_pricing_settings, null, false)
        // Id of the required view that could not be found, reported below
        var missingId = R.id.appBarLayout
        // Before each lookup, missingId is set to the id about to be searched. When findViewById
        // returns null, return@run leaves the block, and missingId then names exactly the view
        // that was absent. The block ends with return root, so execution reaches the throw below
        // only after a failed lookup.
        run {
            val appBarLayout = view.findViewById<AppBarLayout>(missingId) ?: return@run
            missingId = R.id.applyToAllProductsCheckBox
            val applyToAllProductsCheckBox = view.findViewById<CheckBox>(missingId) ?: return@run
            missingId = R.id.applyToAllProductsLayout
            val applyToAllProductsLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.applyToAllProductsTextView
            val applyToAllProductsTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.costPriceContainer
            val costPriceContainer = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.costPriceTitleTextView
            val costPriceTitleTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.currencyPricePerUnitTextView
            val currencyPricePerUnitTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.currencyPriceTextView
            val currencyPriceTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.currencyWholesalePriceTextView
            val currencyWholesalePriceTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.onSaleCheckBox
            val onSaleCheckBox = view.findViewById<CheckBox>(missingId) ?: return@run
            missingId = R.id.onSaleContainer
            val onSaleContainer = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.onSaleSubTextTextView
            val onSaleSubTextTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.onSaleTitleTextView
            val onSaleTitleTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.placeholder
            val placeholder = view.findViewById<Placeholder>(missingId) ?: return@run
            missingId = R.id.priceEditText
            val priceEditText = view.findViewById<TextInputEditText>(missingId) ?: return@run
            missingId = R.id.pricePerUnitEditText
            val pricePerUnitEditText = view.findViewById<TextInputEditText>(missingId) ?: return@run
            missingId = R.id.pricePerUnitTextInputLayout
            val pricePerUnitTextInputLayout = view.findViewById<TextInputLayout>(missingId) ?: return@run
            missingId = R.id.priceTextInputLayout
            val priceTextInputLayout = view.findViewById<TextInputLayout>(missingId) ?: return@run
            missingId = R.id.priority1Spinner
            val priority1Spinner = view.findViewById<Spinner>(missingId) ?: return@run
            missingId = R.id.priority2Spinner
            val priority2Spinner = view.findViewById<Spinner>(missingId) ?: return@run
            missingId = R.id.priority3Spinner
            val priority3Spinner = view.findViewById<Spinner>(missingId) ?: return@run
            missingId = R.id.priority4Spinner
            val priority4Spinner = view.findViewById<Spinner>(missingId) ?: return@run
            missingId = R.id.priorityManagementContainer
            val priorityManagementContainer = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.priorityManagementTitleTextView
            val priorityManagementTitleTextView = view.findViewById<TextView>(missingId) ?: return@run
            // The inflated view itself must be a ConstraintLayout. Any other root type throws
            // ClassCastException here instead of the missing-view NullPointerException, and
            // missingId is not updated for it.
            val root = view as ConstraintLayout
            missingId = R.id.progressView
            val progressView = view.findViewById<ProgressView>(missingId) ?: return@run
            missingId = R.id.retailPriceContainer
            val retailPriceContainer = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.retailPriceTitleTextView
            val retailPriceTitleTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.scrollView
            val scrollView = view.findViewById<NestedScrollView>(missingId) ?: return@run
            missingId = R.id.specificPricesImageView
            val specificPricesImageView = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.specificPricesLayout
            val specificPricesLayout = view.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.specificPricesTextView
            val specificPricesTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.swipeRefreshLayout
            val swipeRefreshLayout = view.findViewById<CustomSwipeRefreshLayout>(missingId) ?: return@run
            missingId = R.id.taxRulesSpinner
            val taxRulesSpinner = view.findViewById<Spinner>(missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = view.findViewById<Toolbar>(missingId) ?: return@run
            missingId = R.id.toolbarTitleTextView
            val toolbarTitleTextView = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.unityEditText
            val unityEditText = view.findViewById<TextInputEditText>(missingId) ?: return@run
            missingId = R.id.unityTextInputLayout
            val unityTextInputLayout = view.findViewById<TextInputLayout>(missingId) ?: return@run
            missingId = R.id.wholesalePriceEditText
            val wholesalePriceEditText = view.findViewById<TextInputEditText>(missingId) ?: return@run
            missingId = R.id.wholesalePriceTextInputLayout
            val wholesalePriceTextInputLayout = view.findViewById<TextInputLayout>(missingId) ?: return@run

            // Arguments are positional and root appears twice, first and again after
            // priorityManagementTitleTextView, so this order must match PricingSettingsBinding's
            // constructor exactly. A swapped pair of same-typed views would compile and bind the
            // wrong widgets.
            binding = PricingSettingsBinding(
                root, appBarLayout, applyToAllProductsCheckBox, applyToAllProductsLayout,
                applyToAllProductsTextView, costPriceContainer, costPriceTitleTextView,
                currencyPricePerUnitTextView, currencyPriceTextView, currencyWholesalePriceTextView,
                onSaleCheckBox, onSaleContainer, onSaleSubTextTextView, onSaleTitleTextView,
                placeholder, priceEditText, pricePerUnitEditText, pricePerUnitTextInputLayout,
                priceTextInputLayout, priority1Spinner, priority2Spinner, priority3Spinner,
                priority4Spinner, priorityManagementContainer, priorityManagementTitleTextView, root,
                progressView, retailPriceContainer, retailPriceTitleTextView, scrollView,
                specificPricesImageView, specificPricesLayout, specificPricesTextView,
                swipeRefreshLayout, taxRulesSpinner, toolbar, toolbarTitleTextView, unityEditText,
                unityTextInputLayout, wholesalePriceEditText, wholesalePriceTextInputLayout
            )
            return root
        }
        // getResourceName turns the numeric id into a package:type/entry string for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the progress, scroll and placeholder views, so later showProgress, showContent
        // and showPlaceholder calls switch between them. When getContentManager returns null, this
        // call and all those later calls are skipped.
        getContentManager()?.bindViews(R.id.progressView, R.id.scrollView, R.id.placeholder)

        with(binding.toolbar) {
            // hideProgress looks up action_save in this menu, so it depends on the menu being
            // inflated here first.
            inflateMenu(R.menu.fragment_product_pricing_settings_edit)

            setNavigationOnClickListener(ToolbarNavigationClickListener(this@ProductPricingSettingsEditFragment))
            setOnMenuItemClickListener(ToolbarMenuItemClickListener(this@ProductPricingSettingsEditFragment))
        }
        // bindSettings casts each spinner's adapter without a null check, so if context were null
        // here, a later bind would throw. Each priority spinner gets its own PrioritiesAdapter
        // because bindSettings stores a separate selectedValue on each one.
        context?.let {
            binding.taxRulesSpinner.adapter = TaxRulesGroupsAdapter(it)
            binding.priority1Spinner.adapter = PrioritiesAdapter(it)
            binding.priority2Spinner.adapter = PrioritiesAdapter(it)
            binding.priority3Spinner.adapter = PrioritiesAdapter(it)
            binding.priority4Spinner.adapter = PrioritiesAdapter(it)
        }

        binding.costPriceContainer.setOnClickListener(CostPriceContainerClickListener(this))
        binding.retailPriceContainer.setOnClickListener(RetailPriceContainerClickListener(this))
        binding.onSaleContainer.setOnClickListener(OnSaleContainerClickListener(this))
        // The specific prices row: the list, or the edit screen for a first one (SpecificPricesClickListener).
        binding.specificPricesLayout.setOnClickListener(SpecificPricesClickListener(this))

        binding.swipeRefreshLayout.setOnRefreshListener(PricingRefreshListener(this))
        view.setTouchListenerRecursively()
    }

    /**
     * Throws away the edited copy by replacing pricingSettingsDto with a new
     * ProductPricingSettingsDto, then reloads through loadTaxRules.
     */
    override fun onRefreshConfirmed() {
        viewModel.pricingSettingsDto = ProductPricingSettingsDto()
        loadTaxRules()
    }

    override fun onConfirmed() {
        // Pops this destination from the navigation back stack, leaving the screen without saving.
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Chains the repository's connection check through PricingSettingsFlatMapper and
     * PricingSettingsMapper, both given the view model. The work runs on AppSchedulers.io and
     * delivers on AppSchedulers.main. Each call creates its own MutableLiveData, so the observer
     * below sees only this run's outcome. The subscription is handed to the view model through
     * addDisposables.
     */
    fun loadTaxRules() {
        with(viewModel) {
            val refreshLiveData = MutableLiveData<Result2<Any?>>()
            val disposable = Single.wrap(repository.checkConnection())
                .flatMap(PricingSettingsFlatMapper(this))
                .map(PricingSettingsMapper(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ResultCompletionConsumer(refreshLiveData))
                .subscribe(RefreshSuccessConsumer(refreshLiveData), RefreshErrorConsumer(refreshLiveData))
            addDisposables(disposable)

            // Success and Failure both stop the swipe-refresh spinner, and only Failure replaces
            // the content with an error placeholder. Any other Result2 state is ignored.
            observeRefreshState(refreshLiveData) { state ->
                when (state) {
                    is Result2.Success -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    is Result2.Failure -> {
                        val throwable = state.throwable
                        binding.swipeRefreshLayout.isRefreshing = false
                        getContentManager()?.showPlaceholder(
                            callback = RefreshErrorPlaceholderConfig(throwable)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun observePricingSettings() {
        with(viewModel) {
            // selectedId is copied once, at call time, from the shared model's selectedIdLive. A
            // later change there does not reach bindSettings until this method runs again.
            selectedId = sharedViewModel.selectedIdLive.value?.data?.value
            val liveData = pricingSettingsLiveData
            // The same LiveData is registered with addLiveData, fed to PricingSettingsObserver
            // through observeSource, and watched for state below.
            addLiveData(liveData)
            observeSource(liveData, PricingSettingsObserver(this))

            observeState(liveData) { state ->
                when (state) {
                    is Result2.Loading -> {
                        getContentManager()?.showProgress()
                    }
                    is Result2.Success -> {
                        // state.data is a pair of a settings holder and the tax rule group list.
                        // The holder's value is null when no settings were loaded.
                        val (settings, taxRules) = state.data
                        val dto = settings.value

                        // A null dto triggers one reload and then, if still null, the empty
                        // placeholder. Example: the first null Success finds hasWholesaleFlag
                        // false, sets it and calls loadTaxRules. The next null Success finds it
                        // true and shows EmptyPlaceholderConfig. The flag lives in the view model,
                        // so it stays set for as long as the view model does.
                        if (dto == null) {
                            if (!hasWholesaleFlag) {
                                hasWholesaleFlag = true
                                loadTaxRules()
                            } else {
                                getContentManager()?.showPlaceholder(
                                    callback = EmptyPlaceholderConfig.INSTANCE
                                )
                            }
                        } else {
                            bindSettings(dto, taxRules)
                            getContentManager()?.showContent()
                        }
                    }
                    is Result2.Failure -> {
                        val throwable = state.throwable
                        val data = state.data

                        // On failure, data loaded earlier is still shown, with a snackbar for the
                        // error. If the holder exists but its dto is null, a
                        // ThrowablePlaceholderConfig built with 0 is shown. If there is no data at
                        // all, one built with 1 is shown.
                        if (data != null) {
                            val (settings, taxRules) = data
                            val dto = settings.value
                            if (dto != null) {
                                view?.showErrorSnackbar(throwable)
                                bindSettings(dto, taxRules)
                                getContentManager()?.showContent()
                            } else {
                                getContentManager()?.showPlaceholder(
                                    callback = ThrowablePlaceholderConfig(0, throwable)
                                )
                            }
                        } else {
                            getContentManager()?.showPlaceholder(
                                callback = ThrowablePlaceholderConfig(1, throwable)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * For every field, the value comes from the shop entry in viewModel.pricingSettingsDto.shops
     * whose shopId equals selectedId, or -1L when selectedId is null. The value of
     * pricingSettingsDto is used only when no such entry exists or its field is null. Example:
     * with selectedId null, only a shop with id -1 matches, so the loaded values are shown.
     * Listeners are detached before each write and reattached after, so filling the form does not
     * go through the edit listeners.
     */
    fun bindSettings(
            pricingSettingsDto: ProductPricingSettings2,
            taxRuleGroups: List<TaxRulesGroupKey>
    ) {
        with(pricingSettingsDto) {
            binding.currencyPriceTextView.text = currencySymbol
            // The price text is filled only once the currency label has been measured, because
            // PriceFieldClickHandler pads the field by the label's width, which would still be 0
            // before measurement. Kinds 0, 1 and 2 select the price, per-unit and wholesale
            // fields.
            binding.currencyPriceTextView.onMeasured(
                PriceFieldClickHandler(0, this@ProductPricingSettingsEditFragment, this)
            )

            with(binding.onSaleCheckBox) {
                setOnCheckedChangeListener(null)
                isChecked = viewModel.pricingSettingsDto.shops?.firstOrNull {
                    it.shopId == (viewModel.selectedId ?: -1L)
                }?.onSale ?: onSale
                setOnCheckedChangeListener(onSaleListener)
            }
            binding.currencyPricePerUnitTextView.text = currencySymbol
            binding.currencyPricePerUnitTextView.onMeasured(
                PriceFieldClickHandler(1, this@ProductPricingSettingsEditFragment, this)
            )
            with(binding.unityEditText) {
                removeTextChangedListener(skuWatcher)
                setText(
                    (viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.unity ?: unity))
                addTextChangedListener(skuWatcher)
            }
            binding.currencyWholesalePriceTextView.text = currencySymbol
            binding.currencyWholesalePriceTextView.onMeasured(
                PriceFieldClickHandler(2, this@ProductPricingSettingsEditFragment, this)
            )
            // For example, a count of 3 shows the specific_prices string followed by " (3)". A
            // count of 0 or below shows the add_specific_price text.
            binding.specificPricesTextView.text = if (specificPricesCount > 0) {
                String.format("%s (%d)", getString(R.string.specific_prices), specificPricesCount)
            } else {
                getString(R.string.add_specific_price)
            }
            with(binding.applyToAllProductsCheckBox) {
                setOnCheckedChangeListener(null)
                isChecked = viewModel.pricingSettingsDto.shops?.firstOrNull {
                    it.shopId == (viewModel.selectedId ?: -1L)
                }?.applyToAllProducts ?: false
                setOnCheckedChangeListener(featureListener)
            }
            with(binding.taxRulesSpinner) {
                (adapter as TaxRulesGroupsAdapter).apply {
                    selectedId = viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.taxRulesGroupId ?: taxRulesGroupId
                    val result = ArrayList(taxRuleGroups)
                    // The loaded list is copied and a no-tax entry with id 0 is prepended, so
                    // every loaded group moves down one position. Example: loaded [A(3), B(5)]
                    // with selectedId 5 gives items [no tax(0), A(3), B(5)] and index 2.
                    result.add(0, TaxRulesGroupKey(0L, getString(R.string.no_tax)))
                    items.apply {
                        clear()
                        addAll(result)
                    }
                    notifyDataSetChanged()

                    val index = items.indexOfFirst { it.taxRulesGroupId == selectedId }
                    // setSelection is called without animation. An id not present in items gives
                    // index -1 and falls back to DEFAULT_POSITION, which here is the no-tax entry.
                    setSelection(if (index <= -1) DEFAULT_POSITION else index, false)
                }
                onItemSelectedListener = taxRuleListener
            }
            with(binding.priority1Spinner) {
                (adapter as PrioritiesAdapter).apply {
                    // The priority items are not replaced, only selectedValue. The selected
                    // position is found by matching each item's first component against that
                    // value.
                    selectedValue = viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.priority1 ?: pricingSettingsDto.priority1
                    notifyDataSetChanged()

                    val index = items.indexOfFirst { it.first == selectedValue }
                    // A priority value missing from the adapter's items selects position 0.
                    setSelection(if (index <= -1) DEFAULT_POSITION else index, false)
                }
                onItemSelectedListener = priority1Listener
            }
            with(binding.priority2Spinner) {
                (adapter as PrioritiesAdapter).apply {
                    // The same shop-first, settings-second lookup as priority1, for the second
                    // priority spinner.
                    selectedValue = viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.priority2 ?: pricingSettingsDto.priority2
                    notifyDataSetChanged()
                    val index = items.indexOfFirst { it.first == selectedValue }
                    setSelection(if (index <= -1) DEFAULT_POSITION else index, false)
                }
                onItemSelectedListener = priority2Listener
            }
            with(binding.priority3Spinner) {
                (adapter as PrioritiesAdapter).apply {
                    // The same lookup again, for the third priority spinner.
                    selectedValue = viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.priority3 ?: pricingSettingsDto.priority3
                    notifyDataSetChanged()
                    val index = items.indexOfFirst { it.first == selectedValue }
                    setSelection(if (index <= -1) DEFAULT_POSITION else index, false)
                }
                onItemSelectedListener = priority3Listener
            }
            with(binding.priority4Spinner) {
                (adapter as PrioritiesAdapter).apply {
                    // The fourth priority is read the same way, and its spinner receives
                    // ProductPricingPrioritySelectedListener.
                    selectedValue = viewModel.pricingSettingsDto.shops?.firstOrNull {
                        it.shopId == (viewModel.selectedId ?: -1L)
                    }?.priority4 ?: pricingSettingsDto.priority4
                    notifyDataSetChanged()
                    val index = items.indexOfFirst { it.first == selectedValue }
                    setSelection(if (index <= -1) DEFAULT_POSITION else index, false)
                }
                onItemSelectedListener = priority4Listener
            }
        }
    }

    /**
     * Runs as the onMeasured callback for a currency label. kind 0 fills priceEditText around
     * costWatcher, kind 1 fills pricePerUnitEditText around priceWatcher, and any other value
     * fills wholesalePriceEditText around marginWatcher. The value is taken shop first, then
     * settings, and written as its toString text. The field's left padding is then set to the
     * label's measured width so the text starts past the symbol. Top, right and bottom padding are
     * kept.
     */
    class PriceFieldClickHandler(
        val kind: Int,
        val fragment: ProductPricingSettingsEditFragment,
        val settings: ProductPricingSettings2
    ) : (TextView) -> Unit {
        override fun invoke(view: TextView) {
            when (kind) {
                0 -> {
                    fragment.binding.priceEditText.run {
                        // The watcher is removed before setText so the programmatic value does not
                        // reach it, and it is added back afterwards.
                        removeTextChangedListener(fragment.costWatcher)
                        setText((fragment.viewModel.pricingSettingsDto.shops?.firstOrNull {
                            it.shopId == (fragment.viewModel.selectedId ?: -1L)
                        }?.price ?: settings.price).toString())
                        addTextChangedListener(fragment.costWatcher)
                        setPadding(
                            fragment.binding.currencyPriceTextView.width,
                            paddingTop, paddingRight, paddingBottom
                        )
                    }
                }
                1 -> {
                    fragment.binding.pricePerUnitEditText.run {
                        // The per-unit field follows the same detach, write and reattach order
                        // with priceWatcher.
                        removeTextChangedListener(fragment.priceWatcher)
                        setText((fragment.viewModel.pricingSettingsDto.shops?.firstOrNull {
                            it.shopId == (fragment.viewModel.selectedId ?: -1L)
                        }?.pricePerUnit ?: settings.pricePerUnit).toString())
                        addTextChangedListener(fragment.priceWatcher)
                        setPadding(
                            fragment.binding.currencyPricePerUnitTextView.width,
                            paddingTop, paddingRight, paddingBottom
                        )
                    }
                }
                else -> {
                    fragment.binding.wholesalePriceEditText.run {
                        // The wholesale field is written the same way, with marginWatcher detached
                        // during setText.
                        removeTextChangedListener(fragment.marginWatcher)
                        setText((fragment.viewModel.pricingSettingsDto.shops?.firstOrNull {
                            it.shopId == (fragment.viewModel.selectedId ?: -1L)
                        }?.wholesalePrice ?: settings.wholesalePrice).toString())
                        addTextChangedListener(fragment.marginWatcher)
                        setPadding(
                            fragment.binding.currencyWholesalePriceTextView.width,
                            paddingTop, paddingRight, paddingBottom
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the progress overlay, clears its background and re-enables the save action. findItem
     * needs the toolbar menu inflated in onViewCreated, or the isEnabled assignment throws on a
     * null item.
     */
    fun hideProgress() {
        with(binding.progressView) {
            visibility = View.GONE
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = true
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Whichever dialog reports its dismissal to this fragment stops the swipe-refresh
        // indicator.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * The spinner position used when a bound value is not among the adapter's items. On the
         * tax spinner this is the prepended no-tax entry.
         */
        const val DEFAULT_POSITION = 0

        /** Read by the toolbar's navigation listener; the value is unused. */
        const val INIT_MARKER = 0
    }
}
