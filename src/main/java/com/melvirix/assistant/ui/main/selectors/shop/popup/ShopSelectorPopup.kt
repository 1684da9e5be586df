/*
 * A popup window that lists shop groups and their shops from a view model scoped to the main
 * fragment, lets the user pick a group or a single shop, and stores that choice when it closes.
 * Construction inflates the views and dims the fragment's root view through its overlay. It also
 * wires the list adapter and the content manager, then registers the popup as an observer of the
 * fragment's lifecycle. Resume loads and shows the items. Item clicks update both the view model's
 * selectedShop pair and the selection flags on the adapter rows. Pause dismisses the popup, and
 * onDismiss saves a changed selection before the dim view fades out.
 */
package com.melvirix.assistant.ui.main.selectors.shop.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter.Item
import com.melvirix.databaseSchema.entities.DbShop
import com.melvirix.databaseSchema.entities.DbShopGroup
import com.melvirix.extensions_android.components.ui.ContentManager
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.AnimationConstants
import unnamed.AppSchedulers
import unnamed.BasePopupWindow
import unnamed.LoadState
import unnamed.PopupShopSelectorBinding
import unnamed.Tuple
import unnamed.showErrorToast
import unnamed.getFragmentViewModel
import unnamed.observeData
import unnamed.observeState
import unnamed.resolveThemeColor
import unnamed.showContent
import unnamed.showPlaceholder
import unnamed.showProgress

class ShopSelectorPopup(
    private val mainFragment: MainFragment, width: Int, height: Int
) : BasePopupWindow(width, height), LifecycleObserver, ShopSelectorItemsAdapter.ItemClickListener {

    /**
     * Lazy, so the view model is fetched on first use: a refresh, a resume or a click.
     */
    private val viewModel by lazy {
        mainFragment.getFragmentViewModel(ShopSelectorPopupViewModel::class.java)
    }

    private lateinit var binding: PopupShopSelectorBinding
    private lateinit var contentManager: ContentManager
    /**
     * Stays null when the fragment's view is not a ViewGroup at construction time, and every later
     * use checks for that.
     */
    private val dimView: View?

    init {
        // The cast is not a safe cast, so the popup can only be built while the fragment has a
        // context; with none, the null result fails the cast and throws.
        val layoutInflater = mainFragment.context?.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupShopSelectorBinding.inflate(layoutInflater)
        dimView = getRootGroup()?.let {
            View(it.context).also { v ->
                v.setBackgroundColor(
                    resolveThemeColor(
                        v.context, R.attr.colorTranslucent
                    )
                )
                // A view added to a ViewOverlay is not measured by the layout pass, so it is given
                // the root's bounds by hand here.
                v.layout(0, 0, it.width, it.height)
            }
        }

        contentView = binding.root
        animationStyle = R.style.shop_selector_popup_window_animation
        setBackgroundDrawable(
            ColorDrawable(
                resolveThemeColor(
                    mainFragment.requireContext(),
                    R.attr.colorDialogBackground
                )
            )
        )
        // An outside touch dismisses the popup, and being focusable lets it take key events;
        // either path ends in onDismiss.
        isOutsideTouchable = true
        isFocusable = true

        // The popup is passed along so the view model can report the end of the refresh through
        // onRefreshed.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh(this) }
        // Animates the container's child changes, for example when the content manager swaps the
        // progress, list and placeholder views.
        val layoutTransition = LayoutTransition()
        layoutTransition.setDuration(AnimationConstants.DURATION)
        binding.container.layoutTransition = layoutTransition

        val context = contentView.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        val shopItemsAdapter = ShopSelectorItemsAdapter()
        shopItemsAdapter.itemClickListener = this
        binding.recyclerView.adapter = shopItemsAdapter

        // Dims the fragment's root view by adding a translucent view to its overlay
        getRootGroup()?.overlay?.let {
            // The dim view fades in from alpha 0 to 1 over the medium animation duration.
            it.add(dimView!!)
            createAlphaAnimator(dimView, true).start()
        }

        // The three bound ids are the views that showProgress, showContent and showPlaceholder
        // switch between.
        contentManager = ContentManager(contentView as ViewGroup).apply {
            bindViews(
                R.id.progressView, R.id.recyclerView, R.id.placeholder
            )
        }

        // Registered last, after all views exist. If the fragment is already resumed, the
        // lifecycle replays ON_RESUME to the new observer at once, which starts loading.
        mainFragment.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMainFragmentResumed() {
        with(viewModel) {
            val shopItems = getShopItems()
            // Every resume calls load again and adds another observer on the same LiveData, tied
            // to the fragment's view lifecycle.
            load(shopItems) { loadShops() }
            observeData(shopItems, mainFragment.viewLifecycleOwner) { showShops(it) }
        }
    }

    /** The end of a pull to refresh (ShopSelectorPopupViewModel.onRefresh): a failure is told in a toast. */
    fun onRefreshed(error: Throwable?) {
        if (error != null) {
            showErrorToast(mainFragment.requireContext(), error)
        }
        // The refresh spinner is cleared whether the refresh failed or not.
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Dismissing here runs onDismiss, which saves the selection before the popup closes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMainFragmentPaused() = dismiss()

    override fun onItemClick(item: Item) {
        // A click on a row that is already selected does nothing. Other row types, such as the
        // header, match neither branch.
        if (!item.selected) {
            with(viewModel) {
                when (item) {
                    is Item.ShopGroupItem -> item.tuple.first.let {
                        // Picking a whole group clears the shop id, so the pair reads (groupId,
                        // null).
                        selectedShop.first = it.shopGroupId
                        selectedShop.second = null
                    }
                    is Item.ShopItem -> item.shop.let {
                        selectedShop.first = it.shopGroupId
                        selectedShop.second = it.shopId
                    }
                    else -> {}
                }
            }
            (binding.recyclerView.adapter as? ShopSelectorItemsAdapter)?.run {
                when (item) {
                    is Item.ShopGroupItem -> item.tuple.first.let {
                        updateItemSelection(this, it.shopGroupId, null)
                    }
                    is Item.ShopItem -> item.shop.let {
                        updateItemSelection(this, it.shopGroupId, it.shopId)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Flips the group's opened flag, then inserts or removes its shop rows to match.
     */
    override fun onShopGroupArrowClick(item: Item.ShopGroupItem) {
        (binding.recyclerView.adapter as? ShopSelectorItemsAdapter)?.run {
            item.opened = !item.opened
            refreshGroupShops(this, item)
        }
    }

    // Marks the chosen group or shop as selected, unselects the others and updates the header title
    private fun updateItemSelection(
        adapter: ShopSelectorItemsAdapter,
        selectedGroupId: Long,
        selectedShopId: Long?
    ) {
        adapter.run {
            for ((i, item) in items.withIndex()) {
                when (item) {
                    is Item.ShopGroupItem -> {
                        when {
                            item.tuple.first.shopGroupId != selectedGroupId -> {
                                // Each group row keeps the shop chosen inside it, so
                                // refreshGroupShops can mark that shop again when the group is
                                // reopened. For groups other than the chosen one this is cleared.
                                item.selectedShopId = null
                                if (item.selected) {
                                    item.selected = false
                                    notifyItemChanged(i)
                                }
                            }
                            selectedShopId == null -> {
                                item.selectedShopId = null
                                item.selected = true
                                // Notified even if the row was already selected, so the row is
                                // redrawn every time.
                                notifyItemChanged(i)

                                setHeaderTitle(
                                    this,
                                    item.tuple.first.let {
                                        // A group id of -1 gets the all_shops string as its title
                                        // instead of the group's name.
                                        if (it.shopGroupId == -1L) {
                                            contentView.context.getString(R.string.all_shops)
                                        } else {
                                            it.name
                                        }
                                    }
                                )
                            }
                            else -> {
                                // Example: picking shop 7 in group 2 sets selectedShopId = 7 on
                                // group 2's row and unselects that row, because the shop row now
                                // carries the selection.
                                item.selectedShopId = selectedShopId
                                if (item.selected) {
                                    item.selected = false
                                    notifyItemChanged(i)
                                }
                            }
                        }
                    }
                    is Item.ShopItem -> {
                        // When a whole group is chosen, selectedShopId is null, so every selected
                        // shop row is unselected here and none matches below.
                        if (item.selected && item.shop.shopId != selectedShopId) {
                            item.selected = false
                            notifyItemChanged(i)
                        }
                        if (item.shop.shopGroupId == selectedGroupId &&
                            item.shop.shopId == selectedShopId
                        ) {
                            item.selected = true
                            notifyItemChanged(i)
                            // Example: picking shop 7 in group 2 selects only the row whose group
                            // is 2 and whose shop id is 7, and the header shows that shop's name.
                            setHeaderTitle(this, item.shop.name)
                        }
                    }
                }
            }
        }
    }

    private fun getRootGroup(): ViewGroup? = mainFragment.view as? ViewGroup

    private fun showShops(shopGroups: List<Item>) {
        // An empty list shows the placeholder instead of the list.
        if (shopGroups.isNotEmpty()) {
            contentManager.showContent {
                (binding.recyclerView.adapter as? ShopSelectorItemsAdapter)?.updateItems(shopGroups, true)
            }
        } else {
            contentManager.showPlaceholder { }
        }
    }

    // Inserts the shops of an opened group below it or removes them when the group is closed
    private fun refreshGroupShops(
        adapter: ShopSelectorItemsAdapter,
        groupItem: Item.ShopGroupItem
    ) {
        // The row is looked up again because the list shifts as groups open and close; if the row
        // is gone, nothing changes.
        val indexOfItem = adapter.items.indexOf(groupItem)
        if (indexOfItem != -1) {
            if (groupItem.opened) {
                // The shop rows go directly below their group, and the row matching the group's
                // remembered selectedShopId starts selected.
                adapter.addAllAt(indexOfItem + 1, groupItem.tuple.second.map {
                    Item.ShopItem(it, it.shopId == groupItem.selectedShopId)
                })
            } else {
                // Closing removes every shop row that carries this group's id, wherever it sits in
                // the list.
                adapter.removeItems(
                    adapter.items.filter { shopItem ->
                        shopItem is Item.ShopItem &&
                                shopItem.shop.shopGroupId == groupItem.tuple.first.shopGroupId
                    }
                )
            }
            // The group row itself is redrawn so that its opened state shows.
            adapter.notifyItemChanged(indexOfItem)
        }
    }

    private fun setHeaderTitle(adapter: ShopSelectorItemsAdapter, title: String) {
        // The title is only set when the first row is a HeaderItem, which is why position 0 is the
        // one notified.
        adapter.items.firstOrNull()?.let {
            (it as? Item.HeaderItem)?.let { header ->
                header.name = title
                adapter.notifyItemChanged(0)
            }
        }
    }

    private fun hideDimView() {
        dimView?.let {
            val animator = createAlphaAnimator(it, false)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the fade ends, the view is taken off the root's overlay so the fragment
                    // is not left dimmed.
                    dimView?.let { view -> getRootGroup()?.overlay?.remove(view) }
                }
            })
            animator.start()
        }
    }

    private fun createAlphaAnimator(view: View, show: Boolean): Animator =
        if (show) {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        }.apply {
            // The show and hide fades both use the medium_animation_duration integer resource.
            duration = contentView.context.resources
                .getInteger(R.integer.medium_animation_duration).toLong()
        }

    // Stores the chosen shop if it differs from the stored one; the popup closes once that is done
    override fun onDismiss() {
        // Unregistered first, so a later pause or resume no longer reaches this dismissed popup.
        mainFragment.lifecycle.removeObserver(this)
        val saveState = MutableLiveData<LoadState>()
        with(viewModel) {
            // The stored shop is rebuilt as a (group id, shop id) tuple from the connection set
            // and compared with the view model's selectedShop.
            val storedShop = connectionManager.currentConnectionSet?.third?.let {
                Tuple(it.selectedShopGroupId, it.selectedShopId)
            }
            addDisposables(
                (if (storedShop != selectedShop) {
                    // With no current connection set, nothing is saved and the chain completes at
                    // once.
                    connectionManager.currentConnectionSet?.let { Single.just(it) }
                        ?.flatMapCompletable { saveSelectedShop(it) }
                        ?: Completable.complete()
                } else {
                    Completable.complete()
                })
                    .subscribeOn(AppSchedulers.io)
                    .observeOn(AppSchedulers.main)
                    .doOnSubscribe { saveState.value = LoadState.Loading }
                    .subscribe(
                        { saveState.value = LoadState.Success },
                        { saveState.value = LoadState.Error(it) }
                    )
            )
        }
        // Loading shows progress inside the popup, and super.onDismiss is held back until the save
        // succeeds or fails.
        observeState(saveState, mainFragment.viewLifecycleOwner) { state ->
            when (state) {
                is LoadState.Loading -> contentManager.showProgress()
                is LoadState.Success -> {
                    hideDimView()
                    super.onDismiss()
                }
                is LoadState.Error -> {
                    hideDimView()
                    // On a failed save the error is shown in a toast, and the popup still closes.
                    showErrorToast(mainFragment.requireContext(), state.error)
                    super.onDismiss()
                }
            }
        }
    }
}
