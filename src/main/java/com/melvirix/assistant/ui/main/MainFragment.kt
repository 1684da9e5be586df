/*
 * Hosts the main screen: a toolbar, a drawer, a bottom navigation bar and one page fragment at a
 * time in contentLayout. onViewCreated builds the tabs and the helper controllers, onStart adds
 * the drawer and filter controllers, and onActivityCreated restores the last page index from
 * preferences and calls selectPage. selectPage retitles the toolbar, animating it only when search
 * mode does not flip, and swaps the content fragment only when asked. It then emits the page and
 * its saved bundle on pageSubject and stores its ordinal. The helpers all receive this fragment
 * and its binding, and onDestroyView drops the nullable references to them.
 */
package com.melvirix.assistant.ui.main

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment
import com.melvirix.assistant.ui.customers.list.CustomersFragment
import com.melvirix.assistant.ui.dashboard.DashboardFragment
import com.melvirix.assistant.ui.main.navigation.NavigationMenu
import com.melvirix.assistant.ui.main.selectors.date.DateSelector
import com.melvirix.assistant.ui.orders.list.OrdersFragment
import com.melvirix.assistant.ui.products.list.ProductsFragment
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import androidx.transition.ChangeBounds
import unnamed.CustomerFilterMenuController
import androidx.transition.Fade
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import timber.log.Timber
import unnamed.MainActivityBinding
import unnamed.MainFilterController
import unnamed.MainSearchController
import unnamed.MainTitlePresenter
import unnamed.NavigationDrawerClickListener
import unnamed.OrderStatusFilterController
import unnamed.PageController
import unnamed.PageTabListener
import unnamed.ParentFragment
import unnamed.SearchStateController
import unnamed.ShopSelectorClickListener
import unnamed.StateSavingFragment
import unnamed.TransactionBuilder
import androidx.transition.TransitionSet
import unnamed.UserPreferences
import io.reactivex.subjects.BehaviorSubject
import unnamed.applyTouchListenerRecursively
import unnamed.beginTransitionWithDefaults
import unnamed.localizedErrorMessage
import unnamed.onNextLayout
import unnamed.resolveThemeColor
import unnamed.showToast
import unnamed.titleResId

class MainFragment : StateSavingFragment() {

    companion object {
        /**
         * Fallback index into MainFragmentPage.values() when no "current_page" preference has been
         * stored yet.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

    private val preferences: UserPreferences = AppComponentHolder.component.components.userPreferences

    /**
     * Starts at DASHBOARD with no bundle, so subscribers always get a value at once. Each
     * selectPage call pushes the chosen page with its bundle from attributes.
     */
    @JvmField val pageSubject = BehaviorSubject.createDefault<Pair<MainFragmentPage, Bundle?>>(MainFragmentPage.DASHBOARD to null)

    /** The page subject under the name the sort menu and the title read: selectedPage.value. */
    @JvmField val selectedPage = pageSubject

    /** The fragment manager of the main screen's dialogs (the sort dialog answers drawerController). */
    fun getHostFragmentManager() = childFragmentManager

    /**
     * Set in onCreateView. onViewCreated, onStart, onActivityCreated and the helpers all read it,
     * so none of them may run before the view is inflated.
     */
    lateinit var binding: MainActivityBinding

    /** The page shown now (the last one selected). */
    val currentPage: MainFragmentPage
        get() = pageSubject.value!!.first

    /** The saved bundles of the pages, by page name ("is_searching", ...). */
    private val pageAttributes: MutableMap<String, Any?>
        get() = attributes

    /** The toolbar's title/search mode switch, while the view exists. */
    val searchStateController: SearchStateController?
        get() = toolbarContentManager

    /**
     * Created in onViewCreated and cleared in onDestroyView, so every caller goes through ?. and
     * skips the call while there is no view.
     */
    private var toolbarContentManager: SearchStateController? = null

    @JvmField var navigationMenu: NavigationMenu? = null

    @JvmField var dateSelector: DateSelector? = null

    private var searchController: MainSearchController? = null

    @JvmField var pageSwitcher: CustomerFilterMenuController? = null

    @JvmField var drawerController: ParentFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainActivityBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The when has no else branch, so a new MainFragmentPage value needs a branch here and another
     * in the icon mapping in onViewCreated.
     */
    fun createPageFragment(page: MainFragmentPage): Fragment {
        return when (page) {
            MainFragmentPage.DASHBOARD -> DashboardFragment()
            MainFragmentPage.ORDERS -> OrdersFragment()
            MainFragmentPage.CUSTOMERS -> CustomersFragment()
            MainFragmentPage.PRODUCTS -> ProductsFragment()
            MainFragmentPage.ABANDONED_CARTS -> AbandonedCartsFragment()
        }
    }

    /**
     * Whatever sits in contentLayout is replaced, using the same fade for forward and back (pop)
     * transitions.
     */
    fun replaceFragment(fragment: Fragment) {
        with(TransactionBuilder(childFragmentManager)) {
            enterAnim = R.anim.anim_fragment_fade_in
            exitAnim = R.anim.anim_fragment_fade_out
            popEnterAnim = R.anim.anim_fragment_fade_in
            popExitAnim = R.anim.anim_fragment_fade_out
            replace(R.id.contentLayout, fragment)
            commit()
        }
    }

    /**
     * With isCreated false, only the toolbar, the emitted page and the stored index change. The
     * fragment already in contentLayout is kept. For example, leaving ORDERS while searching
     * (is_searching true) for DASHBOARD turns the search selector off. The state differs, so the
     * title is set at once. Going between two pages that are both not searching animates the title
     * change instead.
     */
    fun selectPage(page: MainFragmentPage, isCreated: Boolean) {
        // Read before it is reassigned, so the comparison below can tell whether the search
        // selector flips. If the controller is null, both sides are null and count as unchanged.
        val isCurrentSelectorDisplayed = toolbarContentManager?.isSearchSelectorDisplayed
        toolbarContentManager?.isSearchSelectorDisplayed = when (page) {
            MainFragmentPage.DASHBOARD -> false
            else -> (pageAttributes[page.name] as? Bundle)?.getBoolean("is_searching", false) == true
        }
        val isSelectorDisplayedSame = (isCurrentSelectorDisplayed == toolbarContentManager?.isSearchSelectorDisplayed)

        val action = {
            binding.toolbar.title = getString(page.titleResId)
        }

        // The toolbar is animated only when the search selector state stays the same
        if (isSelectorDisplayedSame) {
            // Animates whichever toolbar is visible: the secondary one in search mode, otherwise
            // the main one. The title is set in endAction.
            beginTransitionWithDefaults(
                    targetView = when (toolbarContentManager?.isSearchSelectorDisplayed == true) {
                        true -> binding.secondaryToolbar
                        else -> binding.toolbar
                    },
                    transition = TransitionSet().apply {
                        duration = AnimationConstants.DURATION
                        addTransition(Fade())
                        addTransition(ChangeBounds())
                    },
                    endAction = action
            )
        } else {
            action()
        }

        // onActivityCreated passes true only when the child fragment manager is empty, so a
        // fragment restored by the system is not replaced.
        if (isCreated) {
            (pageAttributes[page.name] as? Bundle)?.apply {

            }

            replaceFragment(createPageFragment(page))
        }

        // Emitted after the fragment swap is requested. Subscribers read the page's saved bundle
        // from the pair.
        pageSubject.onNext(page to (pageAttributes[page.name] as? Bundle))
        Timber.d("Setting currentPage: ${page.ordinal}")
        // The stored ordinal is read back in onActivityCreated, so it depends on the enum's order.
        preferences.putInt("current_page", page.ordinal)
    }

    /**
     * Search mode is switched off whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        toolbarContentManager?.isSearchSelectorDisplayed = false
    }

    /**
     * These run on every start, so each start builds new controllers. Two of them are built only
     * for their effect, and no reference to them is kept.
     */
    override fun onStart() {
        super.onStart()
        drawerController = ParentFragment(this, binding)
        OrderStatusFilterController(this, binding)
        pageSwitcher = CustomerFilterMenuController(this, binding)
        MainFilterController(this, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only APPEARING and CHANGING stay animated in the floating toolbar container.
        with(binding.floatingToolbarBinding.container) {
            layoutTransition = LayoutTransition().apply {
                setDuration(AnimationConstants.DURATION)
                disableTransitionType(LayoutTransition.CHANGE_APPEARING)
                disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                disableTransitionType(LayoutTransition.DISAPPEARING)
            }
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_menu)
            setNavigationOnClickListener(NavigationDrawerClickListener(this@MainFragment))
        }

        // Tabs are added in values() order, so a tab's position equals its page's ordinal.
        // onActivityCreated and onBackPressed rely on this.
        binding.bottomNavigation.addItems(MainFragmentPage.values().map { page ->
            AHBottomNavigationItem(
                getString(page.titleResId),
                when (page) {
                    MainFragmentPage.DASHBOARD -> R.drawable.ic_dashboard
                    MainFragmentPage.ORDERS -> R.drawable.ic_orders
                    MainFragmentPage.CUSTOMERS -> R.drawable.ic_customers
                    MainFragmentPage.PRODUCTS -> R.drawable.ic_products
                    MainFragmentPage.ABANDONED_CARTS -> R.drawable.ic_abandoned_carts
                }
            )
        })

        binding.bottomNavigation.apply {
            setBehaviorTranslationEnabled(false)
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            setDefaultBackgroundColor(context.resolveThemeColor(R.attr.colorPrimary))
            accentColor = context.resolveThemeColor(R.attr.colorIconInverse)
            inactiveColor = context.resolveThemeColor(R.attr.colorIconDisabledInverse)
            setOnTabSelectedListener(PageTabListener(this@MainFragment))
        }

        // Must be in place before onActivityCreated calls selectPage, which sets search mode
        // through it.
        toolbarContentManager = SearchStateController(this, binding)

        // The toolbar's shop title follows the selected connection and its chosen shop.
        MainTitlePresenter(this, binding)

        binding.shopSelectorImageView.setOnClickListener(ShopSelectorClickListener(this))

        navigationMenu = NavigationMenu(this)

        PageController(this)

        searchController = MainSearchController(this)

        dateSelector = DateSelector(this)

        // The width is known only after layout, so it is handed to the host activity on the next
        // layout pass.
        binding.navigationView.onNextLayout {
            (activity as? HostActivity)?.navigationViewWidth = binding.navigationView.width
        }

        view.applyTouchListenerRecursively()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The stored value is used as an index into values(), so it must be a valid ordinal.
        binding.bottomNavigation.currentItem = preferences.getInt("current_page", DEFAULT_PAGE_INDEX)
        selectPage(MainFragmentPage.values()[binding.bottomNavigation.currentItem], childFragmentManager.fragments.isEmpty())
    }

    /**
     * Request code 100 with a non-cancel result is a scan result. RESULT_OK with data fills the
     * search box from the "result" extra, pushes it as the query and expands the app bar.
     * RESULT_OK without data does nothing. Any other non-cancel code shows a barcode-read error
     * toast. A cancel, or any other request code, clears the search and leaves search mode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 100 && resultCode != Activity.RESULT_CANCELED -> when {
                resultCode == Activity.RESULT_OK && data != null -> {
                    toolbarContentManager?.isSearchSelectorDisplayed = true
                    binding.searchEditText.setText(data.getStringExtra("result"))
                    searchController
                            ?.searchQuery
                            ?.onNext(binding.searchEditText.text.toString())
                    binding.appBarLayout.setExpanded(true)
                }
                resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED -> {
                    context?.showToast(
                            getString(localizedErrorMessage(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_BARCODE)))
                    )
                }
            }
            else -> {
                binding.searchEditText.setText("")
                searchController?.searchQuery?.onNext("")
                toolbarContentManager?.isSearchSelectorDisplayed = false
            }
        }
    }

    /**
     * Returning true means the back press was handled here. Only an open drawer is handled; every
     * other case returns false to the caller.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                true
            }
            binding.bottomNavigation.currentItem == MainFragmentPage.ORDERS.ordinal -> {
                val ordersFragment = (childFragmentManager.fragments.last() as OrdersFragment)
                false
            }
            else -> false
        }
    }

    /**
     * Drops the helpers tied to the destroyed view. binding itself is not cleared and is
     * reassigned in the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        toolbarContentManager = null
        navigationMenu = null
        dateSelector = null

        searchController = null
        pageSwitcher = null

        drawerController = null
    }
}
