/*
 * Runs the product editor screen: it builds its views by hand, seeds an activity-scoped shared
 * view model from the navigation arguments, and starts loading only once the entry animation is
 * over. loadProductIfNeeded picks a path. Without a product id, loadNewProduct creates one first.
 * With an id, observeViewModel attaches observers and loadProduct fetches languages when none is
 * selected. Each request is an Rx chain on the current connection: it runs on the io scheduler,
 * returns to main, and publishes Result2 values into a LiveData read by a local observer. The
 * fragment view model holds per-screen flags (isAnimationDone, tabPosition, isLoading, isSaving);
 * the shared model holds the product id, language and type state the tabs work on.
 */
package com.melvirix.assistant.ui.products.edit.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.ui.orders.details.SwipeRefreshLayoutChildBehavior
import com.melvirix.assistant.ui.products.edit.ProductEditArgs
import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.ProductEditShopSelector
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment
import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment
import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.assistant.prestashop.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import unnamed.AddCombinationsClickListener
import unnamed.AnimationConstants
import unnamed.AppSchedulers
import unnamed.observeData
import unnamed.showPlaceholder
import unnamed.showContent
import unnamed.ChangeTextTransition
import unnamed.ContentManagerListener
import unnamed.CreateProductFunction
import unnamed.ProductEditDeleteClickListener
import unnamed.DuplicateClickListener
import unnamed.EmptyClickHandler
import unnamed.FloatingMenuBinding
import unnamed.ImageEditListener
import unnamed.LanguageSelectorPopup
import unnamed.LoadLanguagesFunction
import unnamed.ObserveProductDataFunction
import unnamed.OnCarrierClickListener
import unnamed.ProductEditBinding
import unnamed.ProductEditClickListener
import unnamed.ProductEditDropDownClickListener
import unnamed.ProductEditFragmentArgs
import unnamed.ProductEditLanguageStateObserver
import unnamed.ProductEditScrollCheck
import unnamed.ProductEditStateConsumer
import unnamed.ProductEditStateHandler
import unnamed.ProductEditStateObserver
import unnamed.ProductEditTabListener
import unnamed.ProductPackListener
import unnamed.ProductTypeAdapter
import unnamed.ProductTypeItem
import unnamed.Result2
import unnamed.ReturnConfirmationDialog
import unnamed.ShowLoadErrorAction
import unnamed.SimpleDialogFragment
import unnamed.StateSavingFragment
import unnamed.BundleWrapper
import unnamed.WrappedFragmentAdapter
import unnamed.getFragmentViewModel
import unnamed.hideKeyboard
import unnamed.resolveThemeColor
import unnamed.setTouchListenersRecursively
import unnamed.showErrorSnackbar
import unnamed.withTransition
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionSet
import unnamed.ProductEditBackClickListener
import unnamed.BackgroundTintTransition
import unnamed.ConnectionSingleFactory
import unnamed.DrawableTintTransition
import unnamed.ErrorPlaceholderAction
import unnamed.ImageChangeTransition
import unnamed.Language2
import unnamed.LoadProductEditFunction
import unnamed.ProductBasicLanguageValuesDto
import unnamed.ProductEditSaveMenuListener
import unnamed.ProductEditScreenUtils
import unnamed.ProductReloadStateObserver
import unnamed.ProductEditStatus
import unnamed.ProductLanguageAdapter
import unnamed.ResultCompletionConsumer
import unnamed.ResultErrorConsumer
import unnamed.ResultSuccessAction
import unnamed.SaveProductEditFunction
import unnamed.ProductEditDetailsStateObserver
import unnamed.SuccessResultCallback
import unnamed.TextColorTransition
import unnamed.countData
import unnamed.connections
import unnamed.count
import unnamed.getContentManager
import unnamed.getCurrent
import unnamed.getDataOrNull
import unnamed.getLanguages
import unnamed.getProductStatus
import unnamed.getProductTypeItemData
import unnamed.getProductTypeName
import unnamed.getSelectedLanguage
import unnamed.hide
import unnamed.id
import unnamed.isDirty
import unnamed.isLoaded
import unnamed.productEdit
import unnamed.publish
import unnamed.recyclerView
import unnamed.selectLanguage
import unnamed.setProductTypeItem
import unnamed.show

/**
 * Serves as its own listener for product type picks, the simple dialog, the leave-without-saving
 * confirmation and dialog dismissals, so those dialogs report back by calling methods on this
 * instance.
 */
class ProductEditFragment : StateSavingFragment(), ProductTypeAdapter.ProductTypeClickListener,
    SimpleDialogFragment.Listener, ReturnConfirmationDialog.ConfirmationListener,
    DialogInterface.OnDismissListener {
    /**
     * Assigned only in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductEditBinding
    /**
     * Wraps the same root view as binding.
     */
    lateinit var rootBinding: FloatingMenuBinding
    /**
     * Fragment-scoped model that holds the flags, connections and disposables used by the load
     * chains below.
     */
    val viewModel: ProductEditViewModel by lazy {
        getFragmentViewModel(this, ProductEditViewModel::class.java)
    }
    /**
     * Scoped to the activity, so the model outlives this fragment and is returned by any
     * ViewModelProvider on the same activity. The initializer runs on this instance's first access
     * and re-seeds the existing model from this fragment's arguments each time a new fragment
     * instance touches it.
     */
    val sharedViewModel: ProductEditSharedViewModel by lazy {
        val sharedViewModel =
            ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
        val bundle = requireArguments()
        // Missing "productEdit" key fails fast with IllegalArgumentException before any seeding
        // happens.
        if (!ProductEditScreenUtils.containsArgument(ProductEditFragmentArgs::class.java, bundle, "productEdit")) {
            throw IllegalArgumentException("Required argument \"productEdit\" is missing and does not have an android:defaultValue")
        }
        // Reflective check on the argument class itself, independent of the bundle contents; it
        // throws UnsupportedOperationException if the class is neither Parcelable nor
        // Serializable.
        if (!Parcelable::class.java.isAssignableFrom(ProductEditArgs::class.java)
            && !Serializable::class.java.isAssignableFrom(ProductEditArgs::class.java)
        ) {
            throw UnsupportedOperationException(
                ProductEditArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key present with a null value is rejected as well, so args below is never null.
        val productEdit = bundle.get("productEdit") as ProductEditArgs?
            ?: throw IllegalArgumentException("Argument \"productEdit\" is marked as non-null but was passed a null value.")
        val args = ProductEditFragmentArgs(productEdit).productEdit
        // The shop id is published as a successful result wrapped in BundleWrapper, so observers
        // of shop id data receive it at once.
        sharedViewModel.getShopIdData().publish(Result2.Success(BundleWrapper(args.shopId)))
        sharedViewModel.setProductId(args.productId)
        // isNew is true exactly when the arguments carry no product id; loadProductIfNeeded then
        // takes the create path.
        sharedViewModel.isNew = args.productId == null
        // A null count is stored as 0. The type item below gets the raw value: count null gives a
        // simple product item with hasCombinations false, and count 2 gives the combinations label
        // with hasCombinations true.
        sharedViewModel.setCombinationsCount(args.combinationsCount ?: 0)
        sharedViewModel.setProductTypeItem(
            createProductTypeItem(args.productType, args.combinationsCount)
        )
        sharedViewModel
    }
    /**
     * Kept as one lazy instance because setTabs removes and re-adds it, and removal only works
     * with the same object that was added.
     */
    val tabSelectedListener by lazy {
        ProductEditTabListener(this)
    }
    /**
     * Each tab pairs a title with one fragment instance created on first access, so repeated
     * setTabs calls reuse the same fragment objects; getString needs the fragment attached at that
     * moment.
     */
    val basicTab: Pair<String, Fragment> by lazy {
        Pair(getString(R.string.basic), ProductEditBasicFragment())
    }
    val combinationsTab: Pair<String, Fragment> by lazy {
        Pair(getString(R.string.combinations), ProductCombinationsFragment())
    }
    val packItemsTab: Pair<String, Fragment> by lazy {
        Pair(getString(R.string.products), PackItemsFragment())
    }
    val shippingTab: Pair<String, Fragment> by lazy {
        Pair(getString(R.string.shipping), ProductEditShippingFragment())
    }
    val seoTab: Pair<String, Fragment> by lazy {
        Pair(getString(R.string.seo), ProductEditSeoFragment())
    }
    /**
     * These view fields start as null and are only read through safe calls.
     */
    var titleTextView: TextView? = null
    var subtitleTextView: TextView? = null
    var priceTextView: TextView? = null
    var descriptionTextView: TextView? = null
    /**
     * Created once in onViewCreated and kept on the fragment, so a recreated view reuses the same
     * popup.
     */
    var shopSelector: LanguageSelectorPopup? = null

    /**
     * When the shared model reports unsaved changes, the press is consumed and the confirmation
     * dialog is shown; leaving then happens only through onConfirmed. Otherwise it returns false.
     */
    override fun onBackPressed(): Boolean {
        if (sharedViewModel.isDirty()) {
            ReturnConfirmationDialog().show(childFragmentManager, null)
            return true
        }
        return false
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Slide animations get translationZ 1 so this view draws above the outgoing or incoming
        // fragment during the slide; all others reset it to 0.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_right, R.anim.anim_fragment_slide_left -> 1f
            else -> 0f
        }
        // With no animation, while being removed, or once an earlier animation has finished,
        // loading starts right away when the fragment enters (a recreated activity restores it
        // before it resumes); an exit loads nothing.
        if (nextAnim == 0 || isRemoving || viewModel.isAnimationDone)
            return if (enter) {
                loadProductIfNeeded()
                null
            } else null
        // Example: the first entry with a slide animation gets here because isAnimationDone is
        // false, so loading waits for onAnimationEnd. A later call finds the flag set in the view
        // model and loads at once through the branch above.
        val animation: Animation = AnimationUtils.loadAnimation(context, nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Set before loading so a recreated fragment, whose view model survives, no longer
                // waits on an animation.
                viewModel.isAnimationDone = true
                loadProductIfNeeded()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the root of the layout must itself be a
        // CustomSwipeRefreshLayout, because of the cast further down.
        val view = inflater.inflate(R.layout.fragment_product_edit, null, false)
        // every required view is looked up; the id of the first missing one is reported below
        val missingId: Int = run bind@{
            // Each lookup that comes back null leaves the labelled run block with that view's id;
            // the first absent view wins, and the views after it are never looked up.
            val addCombinationsButton =
                view.findViewById<FloatingActionButton>(R.id.addCombinationsButton)
                    ?: return@bind R.id.addCombinationsButton
            val addPackButton = view.findViewById<FloatingActionButton>(R.id.addPackButton)
                ?: return@bind R.id.addPackButton
            val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
                ?: return@bind R.id.appBarLayout
            val chooseActionLayout = view.findViewById<ConstraintLayout>(R.id.chooseActionLayout)
                ?: return@bind R.id.chooseActionLayout
            val collapsingToolbarLayout =
                view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
                    ?: return@bind R.id.collapsingToolbarLayout
            val contentLayout = view.findViewById<ConstraintLayout>(R.id.contentLayout)
                ?: return@bind R.id.contentLayout
            val coordinatorLayout = view.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                ?: return@bind R.id.coordinatorLayout
            val coverViewLayout = view.findViewById<FrameLayout>(R.id.coverViewLayout)
                ?: return@bind R.id.coverViewLayout
            val deleteFloatingActionButtonMenuItem =
                view.findViewById<FloatingActionButtonMenuItem>(R.id.deleteFloatingActionButtonMenuItem)
                    ?: return@bind R.id.deleteFloatingActionButtonMenuItem
            val duplicateFloatingActionButtonMenuItem =
                view.findViewById<FloatingActionButtonMenuItem>(R.id.duplicateFloatingActionButtonMenuItem)
                    ?: return@bind R.id.duplicateFloatingActionButtonMenuItem
            val galleryTextView = view.findViewById<TextView>(R.id.galleryTextView)
                ?: return@bind R.id.galleryTextView
            val multiActionFloatingButtonMenu =
                view.findViewById<FloatingActionButtonMenu>(R.id.multiActionFloatingButtonMenu)
                    ?: return@bind R.id.multiActionFloatingButtonMenu
            val placeholder = view.findViewById<Placeholder>(R.id.placeholder)
                ?: return@bind R.id.placeholder
            val productTypeArrowImageView =
                view.findViewById<ImageView>(R.id.productTypeArrowImageView)
                    ?: return@bind R.id.productTypeArrowImageView
            val productTypeImageView = view.findViewById<ImageView>(R.id.productTypeImageView)
                ?: return@bind R.id.productTypeImageView
            val productTypeLayout = view.findViewById<ConstraintLayout>(R.id.productTypeLayout)
                ?: return@bind R.id.productTypeLayout
            val productTypeTextView = view.findViewById<TextView>(R.id.productTypeTextView)
                ?: return@bind R.id.productTypeTextView
            val progressView = view.findViewById<ProgressView>(R.id.progressView)
                ?: return@bind R.id.progressView
            val shopSelectorImageView = view.findViewById<ImageView>(R.id.shopSelectorImageView)
                ?: return@bind R.id.shopSelectorImageView
            val shopSelectorLayout = view.findViewById<ConstraintLayout>(R.id.shopSelectorLayout)
                ?: return@bind R.id.shopSelectorLayout
            // The root view is cast rather than looked up, so a different root type throws
            // ClassCastException instead of reaching the missing-view report. It is passed twice
            // below, as root and as swipeRefreshLayout.
            val swipeRefreshLayout = view as CustomSwipeRefreshLayout
            val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
                ?: return@bind R.id.tabLayout
            val takePhotoTextView = view.findViewById<TextView>(R.id.takePhotoTextView)
                ?: return@bind R.id.takePhotoTextView
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                ?: return@bind R.id.toolbar
            val toolbarTitleTextView = view.findViewById<TextView>(R.id.toolbarTitleTextView)
                ?: return@bind R.id.toolbarTitleTextView
            val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
                ?: return@bind R.id.viewPager
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            binding = ProductEditBinding(
                swipeRefreshLayout, addCombinationsButton, addPackButton,
                appBarLayout, chooseActionLayout, collapsingToolbarLayout, contentLayout,
                coordinatorLayout, coverViewLayout, deleteFloatingActionButtonMenuItem,
                duplicateFloatingActionButtonMenuItem, galleryTextView,
                multiActionFloatingButtonMenu, placeholder, productTypeArrowImageView,
                productTypeImageView, productTypeLayout, productTypeTextView, progressView,
                shopSelectorImageView, shopSelectorLayout, swipeRefreshLayout, tabLayout,
                takePhotoTextView, toolbar, toolbarTitleTextView, viewPager
            )
            rootBinding = FloatingMenuBinding.bind(binding.root)
            // This return leaves onCreateView itself from inside the run lambda, so the lines
            // after the block only execute when a lookup failed.
            return binding.root
        }
        // getResourceName returns the full package:type/name form of the id, which makes the
        // message identify the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the activity's store drops every activity-scoped view model, including the
        // shared product-edit model. The next edit screen therefore starts from fresh arguments
        // instead of inheriting this product's state. A configuration change keeps the store.
        if (!requireActivity().isChangingConfigurations)
            requireActivity().viewModelStore.clear()
    }

    /**
     * Fetches languages for the current connection through LoadLanguagesFunction. The subscribe
     * hook, the success callback and the error consumer all write into the local state LiveData,
     * and the disposable goes to the view model, which owns its disposal.
     */
    fun loadProduct() {
        val model = viewModel
        val state = MutableLiveData<Result2<Any>>()
        ConnectionSingleFactory.just(model.connections.getCurrent())
            .flatMap(LoadLanguagesFunction(model))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(state))
            .subscribe(SuccessResultCallback(state), ResultErrorConsumer(state))
            .also { model.addDisposables(it) }
        observeState(state) { result ->
            if (result is Result2.Success) {
                // Success data must be a BundleWrapper whose value is a Language2 or null; any
                // other payload throws ClassCastException here.
                val languageData = (result.data as BundleWrapper<*>).value as Language2?
                if (languageData == null)
                    // A successful load with no language shows the placeholder with
                    // ShowLoadErrorAction as its callback; a language found is written to the
                    // shared model, which its observers pick up.
                    getContentManager()?.showPlaceholder(callback = { ShowLoadErrorAction.INSTANCE.invoke(it) })
                else
                    sharedViewModel.selectLanguage(languageData)
            } else if (result is Result2.Failure) {
                val throwable = result.throwable
                getContentManager()?.showPlaceholder(action = ErrorPlaceholderAction(throwable))
            }
        }
    }

    /**
     * Marks the shared model as refreshing before the reload, so state observers can tell a
     * pull-to-refresh apart from a first load.
     */
    override fun onRefreshConfirmed() {
        sharedViewModel.setRefreshing(true)
        reloadProduct()
    }

    /**
     * Entry point once the fragment may load, called from onCreateAnimation right away or after
     * the animation ends.
     */
    fun loadProductIfNeeded() {
        if (sharedViewModel.getProductId() == null) {
            // Without an id nothing is observed yet; loadNewProduct attaches the observers only
            // after it has obtained an id.
            loadNewProduct()
            return
        }
        observeViewModel()
        // Languages are fetched only when the selected-language value is absent or holds no data,
        // so returning to a screen whose shared model already has a language skips that request.
        if (sharedViewModel.getSelectedLanguage().getValue()?.getDataOrNull() == null) loadProduct()
    }

    /**
     * Creates a product on the current connection through CreateProductFunction, then continues
     * exactly as loadProductIfNeeded does for an existing id.
     */
    fun loadNewProduct() {
        val model = viewModel
        val state = MutableLiveData<Result2<Any>>()
        ConnectionSingleFactory.just(model.connections.getCurrent())
            .flatMap(CreateProductFunction(model))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(state))
            .subscribe(SuccessResultCallback(state), ResultErrorConsumer(state))
            .also { model.addDisposables(it) }
        observeState(state) { result ->
            if (result is Result2.Success) {
                // The new id arrives as any Number and is widened, so an Int 42 becomes 42L.
                val product = (result.data as Number).toLong()
                sharedViewModel.setProductId(product)
                observeViewModel()
                if (sharedViewModel.getSelectedLanguage().getValue()?.getDataOrNull() == null)
                    loadProduct()
            } else if (result is Result2.Failure) {
                val throwable = result.throwable
                // A failed create during pull-to-refresh stops the spinner and shows a snackbar
                // over the current content; otherwise the whole content is replaced by the error
                // placeholder.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    view?.showErrorSnackbar(throwable)
                } else
                    getContentManager()?.showPlaceholder(
                        action = ErrorPlaceholderAction(
                            throwable
                        )
                    )
            }
        }
    }

    /**
     * Connects the shared model's state, product status and language list to their observer
     * classes, each constructed with this fragment.
     */
    fun observeViewModel() {
        observeData(sharedViewModel.state, ProductEditStateObserver(this))
        observeData(sharedViewModel.getProductStatus(), ProductEditStateConsumer(this))
        observeData(sharedViewModel.getLanguages(), ProductEditLanguageStateObserver(this))
    }

    /**
     * Stores the ids on the view model, resets its state LiveData and binds it to
     * observeProductData, then reacts to each emitted ProductEditStatus.
     */
    fun initProduct(productId: Long, shopId: Long?, languageId: Long) {
        val model = viewModel
        model.productId = productId
        model.createdTimestamp = productId
        model.shopId = shopId
        model.updatedTimestamp = languageId
        val state = model.getState()
        model.resetState(state)
        model.bind(state) { model.observeProductData() }
        observeData(state) { result ->
            if (result is Result2.Success) {
                // Success data must be a BundleWrapper holding a ProductEditStatus or null.
                val info = (result.data as BundleWrapper<*>).value as ProductEditStatus?
                if (info != null && (!viewModel.isLoading || info.isLoaded)) {
                    // While a save-and-reload is running, emissions pass without touching the
                    // shared model.
                    if (!viewModel.isSaving) {
                        sharedViewModel.apply {
                            // A type name the user already picked in the shared model wins over
                            // the server's type. For the count, hasCombinations null uses
                            // info.combinationsCount, while true or false force 1 or 0; so true
                            // with a server count of 0 still builds a with-combinations item.
                            val productType =
                                if (getProductTypeName() == null) info.productType
                                else ProductType.Companion.fromValue(getProductTypeName()!!)
                            setProductTypeItem(
                                createProductTypeItem(
                                    productType,
                                    if (hasCombinations == null) info.combinationsCount
                                    else if (hasCombinations == true) 1 else 0
                                )
                            )
                            // The stored combinations count always comes from the server, even
                            // when the type item above was forced by hasCombinations.
                            setCombinationsCount(info.combinationsCount)
                            countData.publish(Result2.Success(info.count))
                        }
                        if (!info.isLoaded) {
                            val detailsModel = viewModel
                            val detailsState = MutableLiveData<Result2<Any>>()
                            // Fetches the full product through LoadProductEditFunction and stores
                            // it through SaveProductEditFunction as a Completable, so success
                            // carries no data and is reported through ResultSuccessAction.
                            ConnectionSingleFactory.just(detailsModel.connections.getCurrent())
                                .flatMap(LoadProductEditFunction(detailsModel))
                                .flatMapCompletable(SaveProductEditFunction(detailsModel))
                                .subscribeOn(AppSchedulers.io)
                                .observeOn(AppSchedulers.main)
                                .doOnSubscribe(ResultCompletionConsumer(detailsState))
                                .subscribe(
                                    ResultSuccessAction(detailsState),
                                    ResultErrorConsumer(detailsState)
                                )
                                .also { detailsModel.addDisposables(it) }
                            observeState(detailsState, ProductDetailsObserver(this))
                        } else {
                            // An info already marked loaded needs no fetch, so the content view is
                            // shown directly.
                            getContentManager()?.showContent()
                        }
                    }
                } else {
                    // isLoading is cleared and isSaving set before the request, so emissions
                    // arriving while it runs skip the shared-model update guarded above.
                    viewModel.let {
                        it.isLoading = false
                        it.isSaving = true
                    }
                    val reloadModel = viewModel
                    val reloadState = MutableLiveData<Result2<Any>>()
                    ConnectionSingleFactory.just(reloadModel.connections.getCurrent())
                        .flatMap(LoadProductEditFunction(reloadModel))
                        .flatMapCompletable(SaveProductEditFunction(reloadModel))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                        .doOnSubscribe(ResultCompletionConsumer(reloadState))
                        .subscribe(ResultSuccessAction(reloadState), ResultErrorConsumer(reloadState))
                        .also { reloadModel.addDisposables(it) }
                    observeState(reloadState, ProductReloadObserver(this))
                }
            } else if (result is Result2.Failure) {
                val throwable = result.throwable
                getContentManager()?.showPlaceholder(
                    action = ErrorPlaceholderAction(throwable)
                )
            }
        }
    }

    /**
     * Applies a pick from the type list in three places: the displayed item, the DTO's type string
     * (the enum constant's name in lower case), and hasCombinations. initProduct later prefers
     * hasCombinations over the server count.
     */
    override fun onProductTypeClick(value: ProductTypeItem) {
        sharedViewModel.setProductTypeItem(value)
        sharedViewModel.productBasicDto.setProductType(
            value.productType.name.lowercase()
        )
        sharedViewModel.hasCombinations = value.hasCombinations
    }

    /**
     * Pull-to-refresh path. Without an id it falls back to creating the product; otherwise it
     * reruns the load-and-save chain.
     */
    fun reloadProduct() {
        if (sharedViewModel.getProductId() == null) {
            loadNewProduct()
            return
        }
        val model = viewModel
        val state = MutableLiveData<Result2<Any>>()
        ConnectionSingleFactory.just(model.connections.getCurrent())
            .flatMap(LoadProductEditFunction(model))
            .flatMapCompletable(SaveProductEditFunction(model))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(state))
            .subscribe(ResultSuccessAction(state), ResultErrorConsumer(state))
            .also { model.addDisposables(it) }
        // Both outcomes stop the spinner; a failure keeps the current content and only shows a
        // snackbar, unlike the first load, which shows the placeholder.
        observeState(state) { result ->
            if (result is Result2.Success) {
                binding.swipeRefreshLayout.isRefreshing = false
            } else if (result is Result2.Failure) {
                val throwable = result.throwable
                binding.swipeRefreshLayout.isRefreshing = false
                view?.showErrorSnackbar(throwable)
            }
        }
    }

    /**
     * tabSelectedListener is taken off while the adapter's pages are replaced and attached again;
     * the pager's own tab listener stays, so a tapped tab turns the pager. If the viewPager has
     * no such adapter, the pages stay as they were. An out-of-range saved position selects nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTabs(fragments: List<Pair<String, Fragment>>) {
        with(binding.tabLayout) {
            removeOnTabSelectedListener(tabSelectedListener)
        }
        val adapter = binding.viewPager.adapter as? WrappedFragmentAdapter
        if (adapter != null) {
            adapter.titleFragments.clear()
            adapter.titleFragments.addAll(fragments.toList())
            adapter.notifyDataSetChanged()
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // tabPosition lives in the view model, so the previously selected tab is restored after
        // the pages are replaced or the view is recreated.
        binding.tabLayout.getTabAt(viewModel.tabPosition)?.select()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            SwipeRefreshLayoutChildBehavior(ProductEditScrollCheck(this))
        with(binding.toolbar) {
            inflateMenu(R.menu.fragment_product_edit)
            setNavigationOnClickListener(ProductEditBackClickListener(this@ProductEditFragment))
            // Only the change-language item uses a custom action view, so it gets its own click
            // listener; the other toolbar items go through the menu listener below.
            menu.findItem(R.id.action_change_language).actionView.setOnClickListener(
                ProductEditClickListener(
                    this@ProductEditFragment
                )
            )
            setOnMenuItemClickListener(ProductEditSaveMenuListener(this@ProductEditFragment))
        }
        // A positive id shows the edit title; a null or zero id shows the add title (null becomes
        // 0L, and 0 > 0 is false). This may be the first access that seeds the shared model.
        binding.toolbarTitleTextView.setText(
            if ((sharedViewModel.getProductId()
                    ?: 0L) > 0L
            ) R.string.edit_product else R.string.add_product
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.multiActionFloatingButtonMenu.setCoverView(binding.coverViewLayout)
        binding.addCombinationsButton.setOnClickListener(
            AddCombinationsClickListener(
                this@ProductEditFragment
            )
        )
        binding.addPackButton.setOnClickListener(
            ProductPackListener(
                this@ProductEditFragment
            )
        )
        with(binding.viewPager) {
            // The pager starts with a WrappedFragmentAdapter on the child fragment manager;
            // setTabs only refills pages when this adapter is present.
            adapter = WrappedFragmentAdapter(childFragmentManager)
        }
        // Type item changes drive ProductEditStateHandler for as long as this view lives.
        observeData(sharedViewModel.getProductTypeItemData(), ProductEditStateHandler(this))
        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshConfirmed() }
        binding.productTypeLayout.setOnClickListener(
            ProductEditDropDownClickListener(
                this@ProductEditFragment
            )
        )
        binding.deleteFloatingActionButtonMenuItem.setOnClickListener(
            ProductEditDeleteClickListener(
                this@ProductEditFragment
            )
        )
        binding.duplicateFloatingActionButtonMenuItem.setOnClickListener(
            DuplicateClickListener(
                this@ProductEditFragment
            )
        )
        // The color is resolved once and reused for both text views.
        val color = resolveThemeColor(binding.takePhotoTextView.context, R.attr.colorIcon)
        // compoundDrawables is ordered left, top, right, bottom, so index 1 is the drawable above
        // the text; the layout must set one, or setTint is called on null.
        binding.takePhotoTextView.compoundDrawables[1].setTint(color)
        binding.takePhotoTextView.setOnClickListener(
            ImageEditListener(
                this@ProductEditFragment
            )
        )
        binding.galleryTextView.compoundDrawables[1].setTint(color)
        binding.galleryTextView.setOnClickListener(
            OnCarrierClickListener(
                this@ProductEditFragment
            )
        )
        // EmptyClickHandler is attached to the choose-action layout and to every view nested in
        // it.
        binding.chooseActionLayout.setTouchListenersRecursively(EmptyClickHandler)
        // The content manager switches between progress, pager and placeholder by these ids; the
        // first ContentManagerListener argument, 0 for state and 1 for content, tells the listener
        // which list it came from.
        getContentManager()?.apply {
            bindViews(R.id.progressView, R.id.viewPager, R.id.placeholder)
            getStateListeners().add(ContentManagerListener(0, this@ProductEditFragment))
            getContentListeners().add(ContentManagerListener(1, this@ProductEditFragment))
        }
        hideKeyboard(view)
        ProductEditShopSelector(view, this, binding)
        // Created only the first time; later view creations keep the existing popup and its
        // language list.
        if (shopSelector == null) shopSelector =
            LanguageSelectorPopup(this@ProductEditFragment)
    }

    /**
     * Any count above zero yields the with-combinations label and hasCombinations true: count 3
     * gives true, while 0 or null give the simple-product label and false. A detached fragment
     * gets an empty label.
     */
    fun createProductTypeItem(productType: ProductType, count: Int?) =
        ProductTypeItem(
            productType,
            context?.getString(
                if ((count ?: 0) > 0) R.string.product_with_combinations else R.string.simple_product
            ) ?: "",
            (count ?: 0) > 0
        )

    /**
     * Shows a translucent overlay and disables save and change-language, so neither can be used
     * while a request runs.
     */
    fun showProgress() {
        with(binding.progressView) {
            setBackgroundColor(resolveThemeColor(context, R.attr.colorTranslucent))
            isVisible = true
        }
        ProductEditScreenUtils.setMenuItemsEnabled(
            binding.toolbar.menu,
            R.id.action_save, false,
            R.id.action_change_language, false
        )
    }

    /**
     * Reverses showProgress: hides the overlay, clears its color, and enables both menu items
     * again.
     */
    fun hideProgress() {
        binding.apply {
            progressView.isGone = true
            progressView.setBackgroundColor(Color.TRANSPARENT)
        }
        ProductEditScreenUtils.setMenuItemsEnabled(
            binding.toolbar.menu,
            R.id.action_save, true,
            R.id.action_change_language, true
        )
    }

    /**
     * Called when the leave-without-saving dialog is confirmed; it navigates up with whatever
     * changes are unsaved.
     */
    override fun onConfirmed() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateAnimation and onViewCreated, so connections are loaded before any
        // chain reads connections.getCurrent().
        viewModel.loadConnections()
    }

    fun setMenuOpen(isOpen: Boolean) {
        if (isOpen) binding.multiActionFloatingButtonMenu.show()
        else binding.multiActionFloatingButtonMenu.hide()
    }

    /**
     * Hides the choose-action panel and its cover and shows the floating menu in their place.
     */
    fun hideChooseAction() {
        binding.multiActionFloatingButtonMenu.show()
        binding.chooseActionLayout.isVisible = false
        binding.coverViewLayout.isVisible = false
    }

    /**
     * show true gives the tinted background, regular icon and text colors and an up arrow; false
     * gives a transparent background, inverse colors and a down arrow. The transition set animates
     * between the two.
     */
    fun animateProductType(show: Boolean) {
        with(binding) {
            productTypeLayout.withTransition(
                TransitionSet().apply {
                    setOrdering(AnimationConstants.DEFAULT)
                    addTransition(BackgroundTintTransition())
                    addTransition(DrawableTintTransition())
                    addTransition(TextColorTransition())
                }
            ) {
                with(productTypeLayout) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context, if (show) R.color.productTypeBackground
                            else android.R.color.transparent
                        )
                    )
                }
                with(productTypeImageView) {
                    imageTintList =
                        ColorStateList.valueOf(
                            resolveThemeColor(
                                context,
                                if (show) R.attr.colorIcon
                                else R.attr.colorIconInverse
                            )
                        )
                }
                with(productTypeArrowImageView) {
                    setImageResource(
                        if (show) R.drawable.ic_arrow_drop_up
                        else R.drawable.ic_arrow_drop_down
                    )
                    imageTintList = ColorStateList.valueOf(
                        resolveThemeColor(
                            context,
                            if (show) R.attr.colorIcon else R.attr.colorIconInverse
                        )
                    )
                }
                productTypeTextView.setTextColor(
                    resolveThemeColor(
                        productTypeTextView.context,
                        if (show) R.attr.colorTextPrimary else R.attr.colorTextPrimaryInverse
                    )
                )
            }
        }
    }

    /**
     * Swaps the product type label and icon inside a transition on the collapsing toolbar, then
     * tints the new icon with the inverse icon color.
     */
    fun animateTitle(@DrawableRes imageId: Int, @StringRes nameId: Int) {
        binding.collapsingToolbarLayout.withTransition(
            TransitionSet().apply {
                setOrdering(AnimationConstants.DEFAULT)
                addTransition(ChangeTextTransition())
                addTransition(ImageChangeTransition())
            },
            false
        ) {
            binding.productTypeTextView.setText(nameId)
            binding.productTypeImageView.setImageResource(imageId)
            // mutate() gives this drawable its own state, so the tint does not change other views
            // that load the same resource.
            binding.productTypeImageView.drawable.mutate().setTint(
                resolveThemeColor(
                    binding.productTypeImageView.context,
                    R.attr.colorIconInverse
                )
            )
        }
    }

    fun selectCurrentProduct(product: ProductBasicLanguageValuesDto) {
        // The language only changes when the product's language id differs from the selected one.
        // A match is looked up among the popup adapter's items; without the popup, the adapter or
        // a matching id, the selection stays as it was.
        if (sharedViewModel.getSelectedLanguage().getValue()?.getDataOrNull()?.id != product.getLanguageId()) {
            val languages = shopSelector?.let { popup ->
                (popup.binding.recyclerView.adapter as? ProductLanguageAdapter)?.items?.map { it.language }
            }
            languages?.firstOrNull { it.id == product.getLanguageId() }
                ?.apply { sharedViewModel.selectLanguage(this) }
        }
        // we may be currently on another tab, so we set it to 0
        if (viewModel.tabPosition != 0)
            binding.tabLayout.getTabAt(0)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any dialog dismissal reported to this listener stops the pull-to-refresh spinner.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        const val defaultId = 0
    }
}

/** The editor's observer of a details load (ProductEditDetailsStateObserver), typed for observeState. */
private fun ProductDetailsObserver(fragment: ProductEditFragment): (Result2<Any>) -> Unit =
    { result -> ProductEditDetailsStateObserver(fragment).invoke(result) }

/** The editor's observer of a product reload (ProductReloadStateObserver), typed for observeState. */
private fun ProductReloadObserver(fragment: ProductEditFragment): (Result2<Any>) -> Unit =
    { result -> ProductReloadStateObserver(fragment).invoke(result) }
