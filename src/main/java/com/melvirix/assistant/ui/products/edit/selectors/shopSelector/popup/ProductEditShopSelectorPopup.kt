/*
 * Shows a dimmed, focusable popup that lists shop groups and their shops so the product editor can
 * pick which shop it works on. While the popup is open the choice lives in a popup view model,
 * seeded from the shared view model's shop id, and it is written back to the shared view model
 * only in onDismiss. Construction inflates the layout, wires the list adapter, fades a dim view in
 * over the fragment and registers the popup as a lifecycle observer. After that, a fragment resume
 * starts observing the shop items and a pause dismisses the popup.
 */
package com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.melvirix.extensions_android.components.ui.ContentManager
import unnamed.AnimationConstants
import unnamed.BasePopupWindow
import unnamed.BundleWrapper
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import unnamed.PopupShopSelectorBinding
import unnamed.Result2
import unnamed.ShopRefreshListener
import unnamed.ShopSelectorObserveFunction
import unnamed.ShopSelectorPopupAnimationListener
import unnamed.ShopSelectorStateHandler
import unnamed.ShopSelectorUpdater
import unnamed.getFragmentViewModel
import unnamed.showMessagePlaceholder
import unnamed.resolveThemeColor

class ProductEditShopSelectorPopup(
    @JvmField val fragment: ProductEditFragment,
    width: Int,
    height: Int
) : BasePopupWindow(width, height), LifecycleObserver, ProductEditShopSelectorItemsAdapter.ItemClickListener {

    /**
     * Scoped to the activity, so this popup and the editor fragment read and write the same shop
     * id data.
     */
    private val sharedViewModel: ProductEditSharedViewModel by lazy {
        ViewModelProvider(fragment.requireActivity()).get(ProductEditSharedViewModel::class.java)
    }

    // Starts from the shop currently selected in the shared view model
    private val shopViewModel: ProductEditShopSelectorPopupViewModel by lazy {
        val result = fragment.getFragmentViewModel(ProductEditShopSelectorPopupViewModel::class.java).apply {
            val result = sharedViewModel.getShopIdData().value
            // The shared value -1 becomes null, so, for example, a stored 5 seeds 5 and a stored
            // -1 seeds no selection.
            selectedShopId = result?.data?.value?.takeIf { it != -1L }
        }
        result
    }

    /**
     * Null when the fragment has no view or its view is not a ViewGroup; then no dim view is built
     * and nothing is dimmed.
     */
    @JvmField val rootView: ViewGroup? = fragment.view as? ViewGroup

    // Translucent view laid over the fragment while the popup is shown
    private val dimView: View? = rootView?.let { rootViewOrNull ->
        View(rootViewOrNull.context).apply {
            setBackgroundColor(context.resolveThemeColor(R.attr.colorTranslucent))
            // Views added to an overlay are not laid out by their parent, so the bounds are set by
            // hand from the root's size at construction time.
            layout(0, 0, rootViewOrNull.width, rootViewOrNull.height)
        }
    }

    lateinit var binding: PopupShopSelectorBinding
    lateinit var contentManager: ContentManager

    init {
        animationStyle = R.style.shop_selector_popup_window_animation
        fragment.requireContext().resolveThemeColor(R.attr.colorDialogBackground).let {
            setBackgroundDrawable(ColorDrawable(it))
        }
        // Together with isFocusable, a touch outside the popup or the back key can close it, and
        // any selection made so far is kept.
        isOutsideTouchable = true
        isFocusable = true
        binding = PopupShopSelectorBinding.inflate(fragment.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        contentView = binding.root
        binding.refreshLayout.setOnRefreshListener(ShopRefreshListener(this))
        binding.layout.layoutTransition = LayoutTransition().apply { setDuration(AnimationConstants.DURATION) }
        binding.recyclerView.layoutManager = LinearLayoutManager(contentView.context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = ProductEditShopSelectorItemsAdapter().apply {
            itemClickListener = this@ProductEditShopSelectorPopup
        }
        // dimView is built from rootView, so it is non-null whenever this block runs and the !!
        // holds.
        rootView?.overlay?.let {
            it.add(dimView!!)
            createFadeAnimator(dimView, true).start()
        }
        // The content manager is given the progress view, the list and the placeholder; showShops
        // later asks it to show either the list or the placeholder.
        contentManager = ContentManager(contentView as ViewGroup).apply {
            bindViews(
                R.id.progressView,
                R.id.recyclerView,
                R.id.placeholder
            )
        }
        // The fragment's lifecycle brings a new observer up to its current state, so if the
        // fragment is already resumed, onFragmentResumed runs right away.
        fragment.lifecycle.addObserver(this)
    }

    override fun onItemClick(item: ProductEditShopSelectorItemsAdapter.Item) {
        // Clicking the current choice changes nothing, so the view model keeps its value.
        if (item.selected) return
        (binding.recyclerView.adapter as? ProductEditShopSelectorItemsAdapter)?.run {
            // Only the group with id -1 can be picked as a whole, which selects all shops. Clicks
            // on other group rows or on the header do nothing in this method.
            if (item is ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem && !item.selected && item.tuple.first.shopGroupId == -1L) {
                updateSelection(item.tuple.first.shopGroupId, null)
                return
            }
            if (item is ProductEditShopSelectorItemsAdapter.Item.ShopItem && !item.selected) {
                val shop = item.shop
                updateSelection(shop.shopGroupId, shop.shopId)
            }
        }
    }

    // A null shopId selects the whole group with the given id
    private fun ProductEditShopSelectorItemsAdapter.updateSelection(shopGroupId: Long, shopId: Long?) {
        // Only rows currently in the list are touched, and shops of a collapsed group are not
        // among them. The group row's selectedShopId keeps the choice so that toggleShopGroup can
        // mark the right shop when the group is reopened. Example: picking shop 7 in group 3
        // clears every other group, sets selectedShopId 7 on group 3, deselects any other selected
        // shop, selects shop 7 and relabels the header with its name.
        items.forEachIndexed { index, item ->
            when (item) {
                is ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem -> {
                    if (item.tuple.first.shopGroupId != shopGroupId) {
                        item.selectedShopId = null
                        if (item.selected) {
                            item.selected = false
                            notifyItemChanged(index)
                        }
                        return@forEachIndexed
                    }
                    if (shopId == null) {
                        item.selectedShopId = null
                        item.selected = true
                        notifyItemChanged(index)
                        updateHeaderLabel(
                            when (item.tuple.first.shopGroupId) {
                                -1L -> contentView.context.getString(R.string.all_shops)
                                else -> item.tuple.first.name
                            }
                        )
                        // selectedShopId was just cleared, so the view model gets null, which
                        // onDismiss stores as -1.
                        shopViewModel.selectedShopId = item.selectedShopId
                    } else {
                        item.selectedShopId = shopId
                        if (item.selected) {
                            item.selected = false
                            notifyItemChanged(index)
                        }
                    }
                }

                is ProductEditShopSelectorItemsAdapter.Item.ShopItem -> {
                    // A selected shop is cleared even when it belongs to the chosen group, so at
                    // most one shop row stays selected.
                    if (item.selected && item.shop.shopId != shopId) {
                        item.selected = false
                        notifyItemChanged(index)
                        return@forEachIndexed
                    }
                    if (item.shop.shopGroupId != shopGroupId) return@forEachIndexed
                    if (item.shop.shopId == shopId) {
                        item.selected = true
                        notifyItemChanged(index)
                        updateHeaderLabel(item.shop.name)
                        shopViewModel.selectedShopId = item.shop.shopId
                    }
                }

                else -> Unit
            }
        }
    }

    override fun onDismiss() {
        // The observer writes only when the value differs, so seeing its own write does not
        // trigger another one.
        // No shop selected stands for all shops (-1 in the editor's shop id).
        val shopId = shopViewModel.selectedShopId ?: -1L
        if (sharedViewModel.getShopIdData().value?.data?.value != shopId) sharedViewModel.getShopIdData().value =
            Result2.Success(BundleWrapper(shopId))
        dimView?.let {
            createFadeAnimator(it, false).apply {
                // The fade-out is started before super.onDismiss, so the dim view is still in the
                // overlay while its alpha drops.
                addListener(ShopSelectorPopupAnimationListener(this@ProductEditShopSelectorPopup))
                start()
            }
        }
        // Unregistering first means later resumes or pauses of the fragment no longer reach a
        // popup that has already closed.
        fragment.lifecycle.removeObserver(this)
        super.onDismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResumed() {
        shopViewModel.run {
            val shops = items
            observe(shops, ShopSelectorObserveFunction(this))
            val handler = ShopSelectorStateHandler(this@ProductEditShopSelectorPopup)
            // The view-lifecycle owner ends this observation when the fragment's view is
            // destroyed.
            shops.observe(fragment.viewLifecycleOwner) { handler.invoke(it) }
        }
    }

    /** Loads the shops again (pull to refresh). */
    fun refresh() {
        // The swipe spinner is cleared at once instead of when the reload finishes.
        binding.refreshLayout.isRefreshing = false
        shopViewModel.reload()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPaused() {
        // Closing on pause keeps the popup from staying on screen over a fragment that is no
        // longer active.
        dismiss()
    }

    private fun ProductEditShopSelectorItemsAdapter.updateHeaderLabel(name: String) {
        (items.firstOrNull() as? ProductEditShopSelectorItemsAdapter.Item.HeaderItem)?.let {
            it.name = name
            notifyItemChanged(0)
        }
    }

    /**
     * Fades alpha from 0 to 1 when fading in and from 1 to 0 when fading out, using the shared
     * medium duration.
     */
    private fun createFadeAnimator(view: View, isFadeIn: Boolean): Animator = ObjectAnimator.ofFloat(
        view,
        "alpha",
        if (isFadeIn) 0f else 1f, if (isFadeIn) 1f else 0f
    ).apply {
        duration =
            contentView.context.resources.getInteger(R.integer.medium_animation_duration).toLong()
    }

    companion object {

        internal const val defaultPosition = 0

        @JvmStatic
        fun showShops(popup: ProductEditShopSelectorPopup, items: List<ProductEditShopSelectorItemsAdapter.Item>) {
            // An empty list shows a message placeholder in place of the list, so the user sees
            // that there are no shop groups or shops.
            if (items.isNotEmpty()) ContentManager.showContent(popup.contentManager, null, ShopSelectorUpdater(popup, items), 1)
            else {
                popup.binding.placeholder.showMessagePlaceholder(
                    PlaceholderImage.NO_CONTENT,
                    popup.binding.placeholder.context.getString(R.string.there_are_no_shop_groups_or_shops)
                )
                ContentManager.showPlaceholder(popup.contentManager, null, null, 3)
            }
        }

        // Expands or collapses the shops of a group below the group row
        @JvmStatic
        fun toggleShopGroup(
            popup: ProductEditShopSelectorPopup,
            adapter: ProductEditShopSelectorItemsAdapter,
            item: ProductEditShopSelectorItemsAdapter.Item.ShopGroupItem
        ) {
            val index = adapter.items.indexOf(item)
            // A group row that is no longer in the adapter is ignored.
            if (index == -1) return
            // When opened is true, the group's shops are inserted right after its row, and only
            // the shop matching the remembered selectedShopId comes back selected. For example, a
            // group at index 2 with shops 7 and 8 and selectedShopId 8 puts 7 at index 3 and 8 at
            // index 4, with only 8 selected. When opened is false, every shop row of that group is
            // removed.
            if (item.opened) adapter.addAllAt(
                index + 1, item.tuple.second.map {
                    ProductEditShopSelectorItemsAdapter.Item.ShopItem(
                        it,
                        it.shopId == item.selectedShopId
                    )
                }
            )
            else adapter.removeItems(
                adapter.items.filterIsInstance<ProductEditShopSelectorItemsAdapter.Item.ShopItem>().filter { it.shop.shopGroupId == item.tuple.first.shopGroupId }
            )
            // The group row itself is redrawn after its children change.
            adapter.notifyItemChanged(index)
        }

    }

}
