/*
 * A form screen for creating or editing one specific price of a product. A lazily built view model
 * holds a save DTO seeded from the navigation argument: an id of 0 starts a new price with default
 * values, and any other id edits that price. The data load starts once the enter animation ends,
 * or straight away when there is no animation. The observers it registers receive this fragment,
 * and bindSpecificPrice fills the fields, spinners and customer row, letting values already held
 * in the view model win over the loaded ones. Text watchers and selection listeners are detached
 * or attached after each programmatic change, and view clicks and date picks are routed through
 * listener objects that take the fragment.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditSharedViewModel
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import unnamed.AllCustomersClickListener
import unnamed.AvailableFromClickListener
import unnamed.AvailableToClickListener
import unnamed.ClearDateFromClickListener
import unnamed.ClearDateToClickListener
import unnamed.CombinationsAdapter
import unnamed.CountriesAdapter
import unnamed.Country
import unnamed.CountrySpinnerListener
import unnamed.CurrenciesAdapter
import unnamed.Currency
import unnamed.CurrencySpinnerListener
import unnamed.SpecificPriceCustomerDto
import unnamed.CustomerStateObserver
import unnamed.DeleteCustomerClickListener
import unnamed.FromQuantityTextWatcher
import unnamed.GroupName
import unnamed.GroupsAdapter
import unnamed.LeaveInitialPriceClickListener
import unnamed.getFragmentViewModel
import unnamed.SpecificPriceTextWatcher
import unnamed.ProductCombinationKey
import unnamed.ProductSpecificPriceSaveDto
import unnamed.ProductSpecificPriceEdit
import unnamed.ProductSpecificPriceEditBinding
import unnamed.ProductSpecificPriceEditFragmentArgs
import unnamed.ProductSpecificPriceGroupSelectedListener
import unnamed.ProductSpecificPriceShopSpinnerListener
import unnamed.ReductionTextWatcher
import unnamed.ReductionTypeSelectedListener
import unnamed.ReductionTypesAdapter
import unnamed.ShopsAdapter
import unnamed.SpecificPriceBackClickListener
import unnamed.SpecificPriceCheckedListener
import unnamed.SpecificPriceMenuItemClickListener
import unnamed.SpecificPriceSpinnerListener
import unnamed.SpecificPriceStateHandler
import unnamed.StateSavingFragment
import unnamed.TaxAdapter
import unnamed.TaxSelectedListener
import unnamed.ValueTitleItem
import unnamed.clearTime
import unnamed.observe
import unnamed.onMeasured
import unnamed.setTouchListenerRecursively

/**
 * Also acts as the date-set callback for every picker made by showDatePicker, telling the two date
 * fields apart by the dialog's tag.
 */
class ProductSpecificPriceEditFragment :
    StateSavingFragment(),
    DatePickerDialog.OnDateSetListener {

    companion object {

        /**
         * Zero has several roles here: the "not chosen" id for shop, currency, country, group,
         * combination and customer (it matches the id of each "all" row added to the spinners);
         * the measure spec passed to measure (0 means unspecified, so the view takes its wrap
         * size); and the first index of the reduction type list.
         */
        const val NO_VALUE = 0

    }

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductSpecificPriceEditBinding

    /**
     * Scoped to the activity, so the product id and the merged product data come from the screen
     * that opened this one.
     */
    private val productEditSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    /**
     * Also activity scoped, so customerState outlives this fragment; bindSpecificPrice reads its
     * current value to avoid overwriting a customer already picked there.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductSpecificPriceEditSharedViewModel::class.java)
    }

    /**
     * Runs on first access only: it creates a fresh save DTO for the current product and then
     * reads the required "specificPriceId" argument, throwing IllegalArgumentException if it is
     * absent. For example, an argument of 42 sets specificPriceId to 42 and leaves the other DTO
     * fields alone, while 0 resets every field to its default and stores null as the id.
     */
    val viewModel by lazy {
        val viewModel = getFragmentViewModel(this, ProductSpecificPriceEditViewModel::class.java)
        viewModel.specificPriceDto = ProductSpecificPriceSaveDto(productEditSharedViewModel.productId)

        val bundle = requireArguments()
        // The bundle is given the args class loader before it is read, the usual step that lets
        // any parcelable values in it be unmarshalled.
        bundle.classLoader = ProductSpecificPriceEditFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("specificPriceId")) {
            throw IllegalArgumentException("Required argument \"specificPriceId\" is missing and does not have an android:defaultValue")
        }
        val specificPriceId = bundle.getLong("specificPriceId")

        viewModel.specificPriceDto.specificPriceId = if (specificPriceId != 0L) {
            specificPriceId
        } else {
            // A new specific price starts with the default values
            viewModel.shopId = NO_VALUE.toLong()
            viewModel.specificPriceDto.currencyId = NO_VALUE.toLong()
            viewModel.specificPriceDto.countryId = NO_VALUE.toLong()
            viewModel.specificPriceDto.groupId = NO_VALUE.toLong()
            viewModel.specificPriceDto.combinationId = NO_VALUE.toLong()
            viewModel.customerId = NO_VALUE.toLong()
            viewModel.specificPriceDto.fromQuantity = 1
            // -1f marks "leave the initial price"; bindSpecificPrice checks the checkbox and shows
            // an empty price field when it sees this value.
            viewModel.price = -1f
            viewModel.specificPriceDto.reductionType = viewModel.defaultReductionType
            viewModel.specificPriceDto.taxIncluded = true
            viewModel.specificPriceDto.reduction = 0f
            null
        }

        viewModel
    }

    /**
     * Each watcher and listener is lazy, so it is created once and the same instance is passed to
     * both removeTextChangedListener and addTextChangedListener; a new instance each time would
     * leave the old watcher attached.
     */
    private val fromQuantityTextWatcher by lazy {
        FromQuantityTextWatcher(this)
    }

    private val priceTextWatcher by lazy {
        SpecificPriceTextWatcher(this)
    }

    val reductionTextWatcher by lazy {
        ReductionTextWatcher(this)
    }

    private val checkedListener by lazy {
        SpecificPriceCheckedListener(this)
    }

    private val shopListener by lazy {
        ProductSpecificPriceShopSpinnerListener(this)
    }

    private val currencyListener by lazy {
        CurrencySpinnerListener(this)
    }

    private val countryListener by lazy {
        CountrySpinnerListener(this)
    }

    private val groupListener by lazy {
        ProductSpecificPriceGroupSelectedListener(this)
    }

    private val combinationListener by lazy {
        SpecificPriceSpinnerListener(this)
    }

    private val reductionTypeListener by lazy {
        ReductionTypeSelectedListener(this)
    }

    private val taxListener by lazy {
        TaxSelectedListener(this)
    }

    /**
     * Sets translationZ to 1 for the two slide animations so the moving fragment is drawn above
     * the other one, and to 0 for any other animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        view?.translationZ =
            if (nextAnim == R.anim.anim_fragment_slide_left || nextAnim == R.anim.anim_fragment_slide_right) 1f else 0f
        // On the first animated show, loading waits until the animation ends, so binding does not
        // run during the transition. isLoaded then makes later animated transitions skip this
        // branch.
        return if (nextAnim != 0 && !isRemoving && !viewModel.isLoaded) {
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    viewModel.isLoaded = true
                    loadData()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })

            animation
        } else {
            // With no animation, while removing, or after loading has already run, data loads at
            // once, but only while the fragment is attached. Returning null leaves the transition
            // to the framework's default handling.
            if (isAdded) {
                loadData()
            }
            null
        }
    }

    /**
     * Builds the dialog but does not show it. A null, zero or negative date opens at today, and a
     * positive one opens at that instant; for example, null with today's date gives Calendar
     * fields for today. The caller must show it under one of the two tags that onDateSet checks,
     * otherwise picking a date changes nothing.
     */
    fun showDatePicker(date: Long?): DatePickerDialog {
        val calendar = Calendar.getInstance()
        if (date != null && date > 0) {
            calendar.time = Date(date)
        }

        val datePickerDialog = DatePickerDialog.newInstance(
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            autoDismiss(true)
            onDateSetListener = this@ProductSpecificPriceEditFragment
        }
        return datePickerDialog
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, day: Int) {
        // The month is zero-based, as both Calendar and the picker use. The result goes through
        // clearTime before its milliseconds are stored.
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }.also {
            clearTime(it)
        }.timeInMillis

        // Only the two known tags are handled; any other tag ignores the picked date. Each branch
        // stores the value in the DTO, shows it in the locale's short date style, and reveals the
        // matching clear icon.
        when (view.tag) {
            "available_from_date_picker_dialog_tag" -> {
                viewModel.specificPriceDto.availableFrom = date
                binding.dateFromEditText.setText(
                    DateFormat.getDateInstance(DateFormat.SHORT).format(Date(date))
                )
                binding.clearDateFromImageImage.visibility = View.VISIBLE
            }
            "available_to_date_picker_dialog_tag" -> {
                viewModel.specificPriceDto.availableTo = date
                binding.dateToEditText.setText(
                    DateFormat.getDateInstance(DateFormat.SHORT).format(Date(date))
                )
                binding.clearDateToImageImage.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the container then adds the returned root
        // itself.
        val view =
            inflater.inflate(R.layout.fragment_product_edit_specific_price, null, false)

        // Every view of the layout is required
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The arguments follow the binding constructor's parameter order one for one, so changing
        // the layout or the binding means keeping this list in the same order.
        binding = ProductSpecificPriceEditBinding(
            view as ConstraintLayout,
            findRequiredView(R.id.allCustomersLayout),
            findRequiredView(R.id.allCustomersLine),
            findRequiredView(R.id.allCustomersTextView),
            findRequiredView(R.id.appBarLayout),
            findRequiredView(R.id.availableDateGuideline),
            findRequiredView(R.id.availableLayout),
            findRequiredView(R.id.availableTitleTextView),
            findRequiredView(R.id.clearDateFromImageImage),
            findRequiredView(R.id.clearDateToImageImage),
            findRequiredView(R.id.combinationsLayout),
            findRequiredView(R.id.combinationsSpinner),
            findRequiredView(R.id.combinationsTitleTextView),
            findRequiredView(R.id.countriesSpinner),
            findRequiredView(R.id.currenciesSpinner),
            findRequiredView(R.id.currencyDiscountTextView),
            findRequiredView(R.id.currencyPriceTextView),
            findRequiredView(R.id.customerEmailTextView),
            findRequiredView(R.id.customerLayout),
            findRequiredView(R.id.customerNameTextView),
            findRequiredView(R.id.customerTitleTextView),
            findRequiredView(R.id.dateFromCoverView),
            findRequiredView(R.id.dateFromEditText),
            findRequiredView(R.id.dateFromImageView),
            findRequiredView(R.id.dateFromTextInputLayout),
            findRequiredView(R.id.dateToCoverView),
            findRequiredView(R.id.dateToEditText),
            findRequiredView(R.id.dateToImageView),
            findRequiredView(R.id.dateToTextInputLayout),
            findRequiredView(R.id.deleteCustomerImageView),
            findRequiredView(R.id.discountEditText),
            findRequiredView(R.id.discountTextInputLayout),
            findRequiredView(R.id.forLayout),
            findRequiredView(R.id.forTextView),
            findRequiredView(R.id.groupsSpinner),
            findRequiredView(R.id.impactLayout),
            findRequiredView(R.id.impactTitleTextView),
            findRequiredView(R.id.leaveInitialPriceCheckBox),
            findRequiredView(R.id.leaveInitialPriceLayout),
            findRequiredView(R.id.leaveInitialPriceTextView),
            findRequiredView(R.id.placeholder),
            findRequiredView(R.id.priceEditText),
            findRequiredView(R.id.priceTextInputLayout),
            findRequiredView(R.id.progressView),
            findRequiredView(R.id.reductionTypeSpinner),
            findRequiredView(R.id.scrollView),
            findRequiredView(R.id.shopLayout),
            findRequiredView(R.id.shopTextView),
            findRequiredView(R.id.shopsSpinner),
            findRequiredView(R.id.startingAtEditText),
            findRequiredView(R.id.startingAtTextInputLayout),
            findRequiredView(R.id.taxSpinner),
            findRequiredView(R.id.toolbar),
            findRequiredView(R.id.toolbarTitleTextView),
            findRequiredView(R.id.unitsTextView)
        )

        return binding.root
    }

    /**
     * Subscribes both handlers, which hold this fragment: one to the shared customer state and one
     * to the product's merged live data.
     */
    fun loadData() {
        observe(
            sharedViewModel.customerState,
            CustomerStateObserver(this)
        )
        observe(
            productEditSharedViewModel.mergedLiveData,
            SpecificPriceStateHandler(this)
        )
    }

    /**
     * Every field uses the same rule: a value already in the view model (a user edit or earlier
     * choice) takes precedence through ?: over the loaded specificPriceDto, so rebinding after a
     * reload keeps edits. Before each programmatic setText or selection, the watcher or listener
     * is removed or set afterwards, so filling the form is not recorded as user input.
     */
    fun bindSpecificPrice(
        specificPriceDto: ProductSpecificPriceEdit,
        needShop: Boolean,
        combinationsCount: Int,
        shops: List<ValueTitleItem>,
        currencies: List<Currency>,
        countries: List<Country>,
        groups: List<GroupName>,
        combinations: List<ProductCombinationKey>
    ) {
        // The loaded dates are kept as originals, apart from any value the user picks.
        viewModel.originalAvailableFrom = specificPriceDto.availableFrom
        viewModel.originalAvailableTo = specificPriceDto.availableTo
        binding.dateFromEditText.setText(
            (viewModel.availableFrom ?: specificPriceDto.availableFrom)?.let {
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it))
            }
        )
        binding.dateToEditText.setText(
            (viewModel.availableTo ?: specificPriceDto.availableTo)?.let {
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it))
            }
        )
        // Each clear icon shows only while its date field has text, so a price with no date hides
        // it.
        binding.clearDateFromImageImage.visibility = if (binding.dateFromEditText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.clearDateToImageImage.visibility = if (binding.dateToEditText.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Waits until the units label has a measured width, then uses that width as the right
        // padding so typed digits do not run under the label. The quantity is set inside the same
        // callback.
        binding.unitsTextView.onMeasured {
            binding.startingAtEditText.let { editText ->
                editText.removeTextChangedListener(fromQuantityTextWatcher)
                editText.setText((viewModel.specificPriceDto.fromQuantity ?: specificPriceDto.fromQuantity).toString())
                editText.addTextChangedListener(fromQuantityTextWatcher)

                editText.setPadding(
                    editText.paddingLeft,
                    editText.paddingTop,
                    binding.unitsTextView.width,
                    editText.paddingBottom
                )
            }
        }

        binding.leaveInitialPriceCheckBox.let {
            it.setOnCheckedChangeListener(null)
            // The sentinel -1f checks "leave initial price". For example, with a view model price
            // of null and a loaded price of -1f, the box is checked and the price field is left
            // empty below.
            it.isChecked = (viewModel.price ?: specificPriceDto.price) == -1f
            it.setOnCheckedChangeListener(checkedListener)
        }

        binding.discountEditText.let {
            it.removeTextChangedListener(reductionTextWatcher)
            it.setText((viewModel.discount ?: specificPriceDto.reduction).toString())
            it.addTextChangedListener(reductionTextWatcher)
        }

        // A customer from the shared state wins. The loaded customer is shown only when no shared
        // customer exists and the loaded id is positive, so an id of 0 leaves the customer row as
        // it is.
        val customer = sharedViewModel.customerState.value?.data?.value

        if (customer == null && specificPriceDto.customerId > 0) {
            showCustomer(
                SpecificPriceCustomerDto(
                    specificPriceDto.customerId,
                    specificPriceDto.customerFirstName,
                    specificPriceDto.customerLastName,
                    specificPriceDto.customerEmail
                )
            )
        }

        // Measured right away with unspecified specs so measuredWidth is known before layout; the
        // price and discount fields below use it as their left padding.
        binding.currencyPriceTextView.let {
            it.text = specificPriceDto.currencySymbol
            it.measure(NO_VALUE, NO_VALUE)
        }

        binding.currencyDiscountTextView.let {
            it.text = specificPriceDto.currencySymbol
            it.measure(NO_VALUE, NO_VALUE)
        }

        binding.priceEditText.let {
            it.removeTextChangedListener(priceTextWatcher)
            // takeUnless turns the -1f sentinel into an empty field instead of showing "-1.0".
            it.setText(((viewModel.price ?: specificPriceDto.price)
                .takeUnless { it == -1f })?.toString() ?: "")
            it.addTextChangedListener(priceTextWatcher)

            it.setPadding(
                binding.currencyPriceTextView.measuredWidth,
                it.paddingTop,
                it.paddingRight,
                it.paddingBottom
            )
        }

        // The discount text is set a second time here, this time together with left padding equal
        // to the currency symbol's width.
        binding.discountEditText.let {
            it.removeTextChangedListener(reductionTextWatcher)
            it.setText((viewModel.discount ?: specificPriceDto.reduction).toString())
            it.addTextChangedListener(reductionTextWatcher)

            it.setPadding(
                binding.currencyDiscountTextView.measuredWidth,
                it.paddingTop,
                it.paddingRight,
                it.paddingBottom
            )
        }

        // Each spinner follows the same pattern: the adapter's list is cleared and refilled with
        // an "all" row of id 0 at the front, then the stored id is selected. For example, shops
        // (3,"A") and (5,"B") with shopId 5 give rows All, A and B, and position 2 is selected. An
        // id not in the list gives -1 and leaves the selection unchanged.
        if (needShop) {
            with(binding.shopsSpinner) {
                // The cast needs the adapter set in onViewCreated; with no adapter set, the cast
                // throws.
                val adapter = adapter as ShopsAdapter
                adapter.apply {
                    this.items.apply {
                        clear()
                        addAll(shops.toMutableList().apply {
                            this.add(0, ValueTitleItem(0L, getString(R.string.all_shops)))
                        })
                    }
                    selectedValue = viewModel.shopId ?: specificPriceDto.shopId
                    notifyDataSetChanged()
                }

                val selectedPosition = adapter.items.indexOfFirst { it.value == adapter.selectedValue }
                if (selectedPosition > -1) {
                    setSelection(selectedPosition, false)
                }

                // The listener is assigned only after the selection has been set.
                onItemSelectedListener = shopListener
            }

            binding.shopLayout.visibility = View.VISIBLE
        } else {
            binding.shopLayout.visibility = View.GONE
        }

        // The combination row appears only when the product has at least one combination; with
        // zero it stays hidden and its spinner is not filled.
        if (combinationsCount > 0) {
            binding.combinationsLayout.visibility = View.VISIBLE

            with(binding.combinationsSpinner) {
                val adapter = adapter as CombinationsAdapter
                adapter.apply {
                    this.items.apply {
                        clear()
                        addAll(combinations.toMutableList().apply {
                            this.add(0, ProductCombinationKey(0L, getString(R.string.all_combinations)))
                        })
                    }
                    selectedValue = viewModel.specificPriceDto.combinationId ?: specificPriceDto.combinationId
                    notifyDataSetChanged()
                }

                val selectedPosition = adapter.items.indexOfFirst { it.combinationId == adapter.selectedValue }
                if (selectedPosition > -1) {
                    setSelection(selectedPosition, false)
                }

                onItemSelectedListener = combinationListener
            }
        } else {
            binding.combinationsLayout.visibility = View.GONE
        }

        with(binding.currenciesSpinner) {
            val adapter = adapter as CurrenciesAdapter
            adapter.apply {
                this.items.apply {
                    clear()
                    addAll(currencies.toMutableList().apply {
                        this.add(0, Currency(0L, getString(R.string.all_currencies)))
                    })
                }
                selectedValue = viewModel.specificPriceDto.currencyId ?: specificPriceDto.currencyId
                notifyDataSetChanged()
            }

            val selectedPosition = adapter.items.indexOfFirst { it.currencyId == adapter.selectedValue }
            if (selectedPosition > -1) {
                setSelection(selectedPosition, false)
            }

            onItemSelectedListener = currencyListener
        }

        with(binding.countriesSpinner) {
            val adapter = adapter as CountriesAdapter
            adapter.apply {
                this.items.apply {
                    clear()
                    addAll(countries.toMutableList().apply {
                        this.add(0, Country(0L, getString(R.string.all_countries)))
                    })
                }
                selectedValue = viewModel.specificPriceDto.countryId ?: specificPriceDto.countryId
                notifyDataSetChanged()
            }

            val selectedPosition = adapter.items.indexOfFirst { it.countryId == adapter.selectedValue }
            if (selectedPosition > -1) {
                setSelection(selectedPosition, false)
            }

            onItemSelectedListener = countryListener
        }

        with(binding.groupsSpinner) {
            val adapter = adapter as GroupsAdapter
            adapter.apply {
                this.items.apply {
                    clear()
                    addAll(groups.toMutableList().apply {
                        this.add(0, GroupName(0L, getString(R.string.all_groups)))
                    })
                }
                selectedValue = viewModel.specificPriceDto.groupId ?: specificPriceDto.groupId
                notifyDataSetChanged()
            }

            val selectedPosition = adapter.items.indexOfFirst { it.groupId == adapter.selectedValue }
            if (selectedPosition > -1) {
                setSelection(selectedPosition, false)
            }

            onItemSelectedListener = groupListener
        }

        with(binding.reductionTypeSpinner) {
            val adapter = adapter as ReductionTypesAdapter
            adapter.apply {
                this.items.apply {
                    // Replaces, rather than adds, the first entry with AMOUNT labelled by the
                    // current currency symbol, so rebinding never duplicates it. This needs the
                    // adapter to already hold at least one entry, since removeAt(0) on an empty
                    // list throws.
                    this.removeAt(NO_VALUE)
                    this.add(NO_VALUE, Pair(ProductSpecificPriceReductionType.AMOUNT, specificPriceDto.currencySymbol))
                }
                // The view model keeps the reduction type as a raw value, converted back through
                // fromValue; when it is null, the loaded type is used.
                selectedType =
                    viewModel.specificPriceDto.reductionType?.let {
                        ProductSpecificPriceReductionType.Companion.fromValue(
                            it
                        )
                    } ?: specificPriceDto.reductionType
                notifyDataSetChanged()
            }

            val selectedPosition = adapter.items.indexOfFirst { it.first == adapter.selectedType }
            if (selectedPosition > -1) {
                setSelection(selectedPosition, false)
            }

            onItemSelectedListener = reductionTypeListener
        }

        // The tax adapter's entries are not replaced here; only the Boolean selection changes, and
        // it is matched against the first element of each entry.
        with(binding.taxSpinner) {
            val adapter = adapter as TaxAdapter
            adapter.apply {
                this.selectedValue = viewModel.specificPriceDto.taxIncluded ?: specificPriceDto.taxIncluded
                notifyDataSetChanged()
            }

            val selectedPosition = adapter.items.indexOfFirst { it.first == adapter.selectedValue }
            if (selectedPosition > -1) {
                setSelection(selectedPosition, false)
            }

            onItemSelectedListener = taxListener
        }

        // Runs after the checkbox state is set above, so the price field's enabled state matches
        // it.
        updateDiscountState()

        // The reduction type spinner sits over the discount field, so its measured width becomes
        // the field's right padding.
        binding.reductionTypeSpinner.onMeasured {
            with(binding.discountEditText) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    binding.reductionTypeSpinner.width,
                    paddingBottom
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            this.inflateMenu(R.menu.fragment_product_edit_specific_price)
            this.setNavigationOnClickListener(
                SpecificPriceBackClickListener(
                    this@ProductSpecificPriceEditFragment
                )
            )
            this.setOnMenuItemClickListener(
                SpecificPriceMenuItemClickListener(
                    this@ProductSpecificPriceEditFragment
                )
            )
        }

        // A null specificPriceId shows the add title, and any other value shows the edit title.
        binding.toolbarTitleTextView.setText(
            if (viewModel.specificPriceId == null) {
                R.string.add_specific_price
            } else {
                R.string.edit_specific_price
            }
        )

        // The adapters are created here, and bindSpecificPrice later casts and fills them. Without
        // a context none are set, and those casts would fail.
        context?.let {
            binding.shopsSpinner.adapter = ShopsAdapter(it)
            binding.currenciesSpinner.adapter = CurrenciesAdapter(it)
            binding.countriesSpinner.adapter = CountriesAdapter(it)
            binding.groupsSpinner.adapter = GroupsAdapter(it)
            binding.reductionTypeSpinner.adapter = ReductionTypesAdapter(it)
            binding.taxSpinner.adapter = TaxAdapter(it)
            binding.combinationsSpinner.adapter = CombinationsAdapter(it)
        }

        binding.allCustomersLayout.setOnClickListener(
            AllCustomersClickListener(
                this
            )
        )

        binding.dateFromCoverView.setOnClickListener(AvailableFromClickListener(this))

        binding.dateToCoverView.setOnClickListener(AvailableToClickListener(this))

        binding.leaveInitialPriceLayout.setOnClickListener(LeaveInitialPriceClickListener(this))

        binding.deleteCustomerImageView.setOnClickListener(DeleteCustomerClickListener(this))
        binding.clearDateFromImageImage.setOnClickListener(ClearDateFromClickListener(this))
        binding.clearDateToImageImage.setOnClickListener(ClearDateToClickListener(this))

        contentManager?.bindViews(
            R.id.progressView,
            R.id.scrollView,
            R.id.placeholder
        )

        view.setTouchListenerRecursively()
    }

    /**
     * The save item is enabled only here. It must exist in the menu inflated in onViewCreated,
     * otherwise findItem returns null and this throws.
     */
    fun hideProgress() {
        with(binding.progressView) {
            visibility = View.GONE
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.toolbar.menu.findItem(R.id.action_save).isEnabled = true
    }

    /**
     * A null customer means the price applies to all customers: the "all customers" row is shown
     * and the name, email and delete icon are hidden. Otherwise the reverse, with the name written
     * as "first last".
     */
    fun showCustomer(customer: SpecificPriceCustomerDto?) {
        if (customer == null) {
            binding.let {
                it.allCustomersLayout.visibility = View.VISIBLE
                it.customerNameTextView.visibility = View.GONE
                it.customerEmailTextView.visibility = View.GONE
                it.deleteCustomerImageView.visibility = View.GONE
            }
            return
        }

        binding.let {
            it.allCustomersLayout.visibility = View.GONE
            binding.deleteCustomerImageView.visibility = View.VISIBLE
            it.customerNameTextView.also { textView ->
                textView.text = String.format(
                    "%s %s",
                    customer.firstName,
                    customer.lastName
                )
                textView.visibility = View.VISIBLE
            }
            it.customerEmailTextView.also { textView ->
                textView.text = customer.email
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When "leave initial price" is checked, the price field is disabled and emptied, and the
     * currency symbol is dimmed to the alpha_cover value; otherwise it stays at full opacity. The
     * price watcher is not detached here, so it also sees the cleared text.
     */
    fun updateDiscountState() {
        binding.priceEditText.let {
            it.isEnabled = !binding.leaveInitialPriceCheckBox.isChecked
            if (binding.leaveInitialPriceCheckBox.isChecked) {
                it.setText("")
            }

            binding.currencyPriceTextView.alpha = if (binding.leaveInitialPriceCheckBox.isChecked) {
                binding.currencyPriceTextView.context.resources.getFloat(R.dimen.alpha_cover)
            } else {
                1f
            }
        }
    }

}
