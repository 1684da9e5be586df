/*
 * Shows one abandoned cart, first from the navigation arguments and then from a fresh load. The
 * view model is created lazily and seeded with the cart id from those arguments. Its state is
 * first bound and observed in the callback of the enter animation's overlay fade. loadCart runs a
 * connection check, a load and a mapping step off the main thread and feeds Result2 states into a
 * LiveData, which is rendered as progress, content, a placeholder or a snackbar depending on
 * whether a swipe refresh is running. A child products fragment gets the same cart id and is
 * reloaded on each loadCart. Any method that touches binding needs onCreateView to have run first.
 */
package com.melvirix.assistant.ui.abandonedCarts.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.text.DateFormat
import java.util.Date
import unnamed.AbandonedCartBackListener
import unnamed.AbandonedCartDetailsBinding
import unnamed.AbandonedCartDetailsFragmentArgs
import unnamed.AbandonedCartDetailsLoader
import unnamed.AbandonedCartDetailsStateRenderer
import unnamed.AppComponentHolder
import timber.log.Timber
import unnamed.showContent
import unnamed.showProgress
import unnamed.showPlaceholderDefaults
import unnamed.PagingManager
import unnamed.AbandonedCartDetailsSubscriber
import unnamed.AnimationConstants
import unnamed.AppBarOffsetListener
import unnamed.AbandonedCartDetails
import unnamed.CartDetailsMapper
import unnamed.ErrorPlaceholderAction
import unnamed.ErrorResultConsumer
import unnamed.ResultAcceptor
import unnamed.RefreshListener
import unnamed.AbandonedCartDetailsRefreshListener
import io.reactivex.disposables.Disposable
import unnamed.ResultCompletionRunnable
import unnamed.AppSchedulers
import unnamed.StateSavingFragment
import unnamed.Result2
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionInflater
import unnamed.checkConnectionSingle
import unnamed.fadeOutOverlay
import unnamed.getViewModel
import unnamed.localizedErrorMessage
import unnamed.onNextLayout
import unnamed.sendEmail
import unnamed.showErrorSnackbar
import unnamed.showSnackbar
import unnamed.toSpannedHtml

class AbandonedCartDetailsFragment : StateSavingFragment() {

    /**
     * Created on first access, which reads the arguments bundle, so requireArguments throws if the
     * fragment has none; selectedId is set before initialize() runs.
     */
    val viewModel: AbandonedCartDetailsViewModel by lazy {
        val model = getViewModel(AbandonedCartDetailsViewModel::class.java) as AbandonedCartDetailsViewModel
        model.apply {
            val args = AbandonedCartDetailsFragmentArgs.fromBundle(requireArguments()).args
            selectedId = args.cartId
            initialize()
        }
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbandonedCartDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition for the shared element, with the same duration as the
        // overlay fade in onCreateAnimation.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
            .apply { duration = AnimationConstants.DURATION }
        sharedElementEnterTransition = transition
    }

    /**
     * Clears the window background and puts the entering fragment at z 1 and the exiting one at 0,
     * so the incoming screen draws on top. Returning null supplies no custom Animation from here.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        view?.rootView?.background = ColorDrawable(Color.TRANSPARENT)
        view?.translationZ = if (enter) {
            1f
        } else {
            0f
        }
        // Only an entering fragment fades its overlay, and the view model's state is bound and
        // observed only when that fade completes.
        if (enter)
            fadeOutOverlay(
                binding.swipeRefreshLayout,
                R.attr.colorDialogBackground,
                AnimationConstants.DURATION,
                AnimationConstants.DEFAULT_TYPE
            ) {
                // The fade callback can fire after the fragment has been removed, so state is
                // bound only while it is still added.
                if (isAdded) {
                    viewModel.run {
                        val state = getState()
                        bind(state, AbandonedCartDetailsSubscriber(this) as () -> Disposable)
                        observeState(state, AbandonedCartDetailsStateRenderer(this@AbandonedCartDetailsFragment))
                    }
                }
            }
        return null
    }

    /**
     * Logs the analytics event before trying to send. A null address becomes an empty string. An
     * ExpectedException is logged and shown as an error snackbar if the view still exists, and any
     * other exception propagates.
     */
    fun sendEmail(email: String?) {
        AppComponentHolder.component.components.getAnalytics().logContentSelect(ContentType.TAPPED_ABANDONED_CART_EMAIL)

        try {
            // Calls the two-argument top-level sendEmail with this fragment, not this method.
            sendEmail(this, email ?: "")
        } catch (e: ExpectedException) {
            Timber.e(e)
            view?.let {
                showSnackbar(
                    it,
                    getString(localizedErrorMessage(e)),
                    R.attr.colorErrorSnackbar
                )
            }
        }
    }

    /**
     * Builds the binding by hand from the inflated layout, failing fast with the resource name of
     * any missing view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager adds the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_abandoned_cart_details, null, false)

        // Every view of the layout must be present, otherwise the binding cannot be built
        fun <T : View> findRequiredView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appBarLayout = findRequiredView<AppBarLayout>(R.id.appBarLayout)
        val cartIdTextView = findRequiredView<TextView>(R.id.cartIdTextView)
        val collapsibleContainer = findRequiredView<ConstraintLayout>(R.id.collapsibleContainer)
        val collapsingToolbarLayout = findRequiredView<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        val coordinatorLayout = findRequiredView<CoordinatorLayout>(R.id.coordinatorLayout)
        val createdDateHintTextView = findRequiredView<TextView>(R.id.createdDateHintTextView)
        val createdDateValueTextView = findRequiredView<TextView>(R.id.createdDateValueTextView)
        val customerNameTextView = findRequiredView<TextView>(R.id.customerNameTextView)
        val customerRegisteredHintTextView = findRequiredView<TextView>(R.id.customerRegisteredHintTextView)
        val customerRegisteredValueTextView = findRequiredView<TextView>(R.id.customerRegisteredValueTextView)
        val customerRegistrationDataGroup = findRequiredView<Group>(R.id.customerRegistrationDataGroup)
        val emailHintTextView = findRequiredView<TextView>(R.id.emailHintTextView)
        val emailImageView = findRequiredView<ImageView>(R.id.emailImageView)
        val emailValueTextView = findRequiredView<TextView>(R.id.emailValueTextView)
        val frameLayout = findRequiredView<FrameLayout>(R.id.frameLayout)
        val guideline = findRequiredView<Guideline>(R.id.guideline)
        val placeholder = findRequiredView<Placeholder>(R.id.placeholder)
        val progressView = findRequiredView<ProgressView>(R.id.progressView)
        // The layout root itself must be a CustomSwipeRefreshLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as CustomSwipeRefreshLayout
        val taxExcludedTextView = findRequiredView<TextView>(R.id.taxExcludedTextView)
        val toolbar = findRequiredView<Toolbar>(R.id.toolbar)
        val totalHintTextView = findRequiredView<TextView>(R.id.totalHintTextView)
        val totalValueTextView = findRequiredView<TextView>(R.id.totalValueTextView)

        // The arguments are positional, so their order must match the binding's constructor. root
        // is passed twice, once as the root and once as the view later read as
        // binding.swipeRefreshLayout.
        binding = AbandonedCartDetailsBinding(
            root, appBarLayout, cartIdTextView,
            collapsibleContainer, collapsingToolbarLayout, coordinatorLayout,
            createdDateHintTextView, createdDateValueTextView,
            customerNameTextView, customerRegisteredHintTextView, customerRegisteredValueTextView,
            customerRegistrationDataGroup, emailHintTextView,
            emailImageView, emailValueTextView, frameLayout, guideline,
            placeholder, progressView, root, taxExcludedTextView,
            toolbar, totalHintTextView, totalValueTextView
        )
        // The transition name comes from the arguments, so the shared element can be matched with
        // the view that opened this screen.
        root.transitionName =
            AbandonedCartDetailsFragmentArgs.fromBundle(requireArguments()).transitionName

        return root
    }

    /**
     * Each call builds a new LiveData, so every load has its own state stream. The disposable is
     * handed to the view model, which owns its disposal.
     */
    fun loadCart() {
        val model = viewModel
        val latestValueSource = MutableLiveData<Result2<Any>>()
        // The chain checks connectivity, loads the cart and maps it on the io scheduler, then
        // delivers to the main scheduler. Its subscribe hook, completion and error callbacks all
        // write into latestValueSource, the only path from the chain to the UI.
        val disposable = checkConnectionSingle(model.connectionManager.getConnection())
            .flatMap(AbandonedCartDetailsLoader(model))
            .flatMapCompletable(CartDetailsMapper(model))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultAcceptor(latestValueSource))
            .subscribe(ResultCompletionRunnable(latestValueSource), ErrorResultConsumer(latestValueSource))
        model.addDisposables(disposable)

        // Branches on whether the load came from pull-to-refresh: the swipe spinner already shows
        // progress there, and existing content stays visible.
        observeStateAndRetry(latestValueSource) { state: Result2<Any> ->
            when (state) {
                is Result2.Loading -> {
                    // A refresh already shows its own spinner, so full-screen progress appears
                    // only for a first or retried load.
                    if (!binding.swipeRefreshLayout.isRefreshing) {
                        contentManager?.showProgress()
                    }
                }
                is Result2.Success -> {
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        contentManager?.showContent()
                    }
                }
                is Result2.Failure -> {
                    // A failed refresh keeps the current content and shows a snackbar. A failed
                    // first load replaces the content with an error placeholder built from the
                    // throwable.
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        view?.let { showErrorSnackbar(it, state.throwable) }
                    } else {
                        contentManager?.showPlaceholderDefaults(
                            errorPlaceholderProvider = ErrorPlaceholderAction(state.throwable) as (View) -> Unit
                        )
                    }
                }
            }
        }

        // The child must be an AbandonedCartDetailsProductsFragment at R.id.productsFragment, or
        // this cast throws.
        val abandonedCartDetailsProductsFragment =
            childFragmentManager.findFragmentById(R.id.productsFragment) as AbandonedCartDetailsProductsFragment
        // Resets the saved scroll state to ScrollState(1, 0, 0) before reloading; with no saved
        // state the call is skipped.
        abandonedCartDetailsProductsFragment.savedState?.setScrollState(PagingManager.ScrollState(1, 0, 0))
        // The products are reloaded only while the child is attached; otherwise it is left alone.
        if (abandonedCartDetailsProductsFragment.isAdded) {
            abandonedCartDetailsProductsFragment.loadIfNeeded()
        }
    }

    /**
     * Writes a loaded cart into the header. For example, cartId 42 shows as "#42", and addDate is
     * read as epoch milliseconds and formatted as a short date and time in the default locale.
     */
    fun bindCart(cart: AbandonedCartDetails) {
        binding.run {
            cartIdTextView.text = "#%d".format(cart.cartId)
            createdDateValueTextView.text =
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    .format(Date(cart.addDate))
            totalValueTextView.text = cart.formattedCartTotal.toSpannedHtml()

            // A positive customerId counts as a registered customer. Zero or a negative id hides
            // the registration group and shows the not_registered text instead of a name.
            if (cart.customerId > 0) {
                customerRegistrationDataGroup.visibility = View.VISIBLE
                with(cart) {
                    customerNameTextView.text = customerName
                    emailValueTextView.text = customerEmail
                    // With a null registrationDate the registered-date view keeps whatever text it
                    // already had.
                    registrationDate?.let {
                        customerRegisteredValueTextView.text = DateFormat
                            .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                            .format(Date(it.toLong()))
                    }
                }
                // The email click listener is set only in the registered branch.
                emailImageView.setOnClickListener { sendEmail(cart.customerEmail) }
            } else {
                customerRegistrationDataGroup.visibility = View.GONE
                customerNameTextView.setText(R.string.not_registered)
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is ready. The child fragment gets the cart id before
     * anything else happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentById(R.id.productsFragment)
            as AbandonedCartDetailsProductsFragment)
            .entityId = viewModel.selectedId
        binding.toolbar.setNavigationOnClickListener(AbandonedCartBackListener(this))
        // The three ids are the progress, content and placeholder views that showProgress,
        // showContent and showPlaceholderDefaults switch between.
        contentManager?.apply {
            bindViews(R.id.progressView, R.id.frameLayout, R.id.placeholder)
        }
        // The header is filled at once from the navigation arguments, by the same rules as
        // bindCart, so it shows before any load finishes; this copy reads
        // customerRegistrationDate.
        val cart = AbandonedCartDetailsFragmentArgs.fromBundle(requireArguments()).args

        binding.run {
                cartIdTextView.text = "#%d".format(cart.cartId)
                createdDateValueTextView.text =
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                        .format(Date(cart.addDate))
                totalValueTextView.text = cart.formattedCartTotal.toSpannedHtml()

                if (cart.customerId > 0) {
                    customerRegistrationDataGroup.visibility = View.VISIBLE
                    with(cart) {
                        customerNameTextView.text = customerName
                        emailValueTextView.text = customerEmail
                        customerRegistrationDate?.let {
                            customerRegisteredValueTextView.text = DateFormat
                                .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                                .format(Date(it.toLong()))
                        }
                    }
                    emailImageView.setOnClickListener { sendEmail(cart.customerEmail) }
                } else {
                    customerRegistrationDataGroup.visibility = View.GONE
                    customerNameTextView.setText(R.string.not_registered)
                }
        }

        // keep the placeholder below the app bar
        binding.placeholder.onNextLayout { placeholder ->
            (placeholder.layoutParams as CoordinatorLayout.LayoutParams).topMargin =
                binding.appBarLayout.height
        }

        // Both listeners receive this fragment. The refresh listener fires on a swipe, which is
        // what makes isRefreshing true in loadCart's state handling.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(AbandonedCartDetailsRefreshListener(this))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
