/*
 * Presents a focusable popup over MainFragment in which the user toggles order statuses, with a
 * translucent view added to the fragment root's overlay as a dim. Construction inflates the
 * layout, wires the list, the refresh and select-all listeners, and then subscribes the popup to
 * the fragment's lifecycle: resume loads the statuses and pause closes the popup. Row taps keep
 * viewModel.selectedIds in step with the adapter items. When the popup is dismissed, that set is
 * saved only if it differs from selectedOrderStatusesIds of the current connection set. The base
 * dismissal is deferred until that work succeeds or fails.
 */
package com.melvirix.assistant.ui.main.selectors.orderStatus.popup

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.extensions_android.components.ui.ContentManager
import unnamed.AnimationConstants
import unnamed.BasePopupWindow
import unnamed.OrderStatusSelectorAdapter
import unnamed.OrderStatusSelectorAdapter.OrderStatusItem
import unnamed.OrderStatusDimFadeOutListener
import unnamed.OrderStatusItemsObserver
import unnamed.OrderStatusRefreshListener
import unnamed.OrderStatusSaveCompleteAction
import unnamed.OrderStatusSaveErrorConsumer
import unnamed.OrderStatusSaveSelectionFunction
import unnamed.ResultCompletionConsumer
import unnamed.SelectAllClickListener
import unnamed.OrderStatusPopupUpdater
import unnamed.OrderStatusShowPlaceholderAction
import unnamed.OrderStatusItemsStateObserver
import unnamed.PopupOrderStatusSelectorBinding
import unnamed.Result2
import androidx.lifecycle.MutableLiveData
import unnamed.AppSchedulers
import unnamed.getFragmentViewModel
import unnamed.observeResource
import unnamed.observeWithPrevious
import unnamed.resolveThemeColor
import unnamed.showErrorToast
import io.reactivex.Completable
import unnamed.checkConnectionSingle

class OrderStatusSelectorPopup(
    @JvmField val mainFragment: MainFragment,
    width: Int,
    height: Int,
) : BasePopupWindow(width, height), OrderStatusSelectorAdapter.OnStatusSelectedListener, LifecycleObserver {

    /**
     * Evaluated lazily on the first read of viewModel.
     */
    val viewModelLazy = lazy {
        mainFragment.getFragmentViewModel(OrderStatusSelectorPopupViewModel::class.java)
    }

    /**
     * Re-read on every access; when the fragment has no view, or its view is not a ViewGroup,
     * dimView ends up null.
     */
    val rootGroup: ViewGroup? get() = mainFragment.view as? ViewGroup

    // Translucent view laid over the fragment while the popup is shown
    val dimView = rootGroup?.run {
        View(context).apply {
            setBackgroundColor(context.resolveThemeColor(R.attr.colorTranslucent))
            // Views in an overlay get no layout pass, so the dim is sized by hand to the root's
            // size at construction and keeps those bounds.
            layout(0, 0, this@run.width, this@run.height)
        }
    }

    /**
     * Assigned in init from the fragment's required context, before any other step reads it.
     */
    lateinit var binding: PopupOrderStatusSelectorBinding

    /**
     * Switches the popup between the progress, content and placeholder views bound below.
     */
    var contentManager: ContentManager

    val viewModel: OrderStatusSelectorPopupViewModel get() = viewModelLazy.value

    init {
        animationStyle = R.style.filter_selector_popup_window_animation
        setBackgroundDrawable(ColorDrawable(mainFragment.requireContext().resolveThemeColor(
            R.attr.colorDialogBackground
        )))
        isOutsideTouchable = true
        isFocusable = true

        val inflater = mainFragment.requireContext().
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupOrderStatusSelectorBinding.inflate(inflater)
        // contentView has to be set here, because the layout manager uses its context and
        // ContentManager casts it to ViewGroup.
        contentView = binding.rootView

        binding.swipeRefreshLayout.setOnRefreshListener(OrderStatusRefreshListener(this))

        binding.contentLayout.layoutTransition = LayoutTransition().apply {
            setDuration(AnimationConstants.DURATION)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(contentView.context)
        binding.recyclerView.setHasFixedSize(true)
        // Every row tap calls back into onStatusSelected on this popup.
        binding.recyclerView.adapter = OrderStatusSelectorAdapter().apply { listener = this@OrderStatusSelectorPopup }

        binding.selectAllButton.setOnClickListener(SelectAllClickListener(this))

        rootGroup?.overlay?.run {
            add(dimView!!)
            // The dim fades in from alpha 0 to 1 as the popup opens.
            createAlphaAnimator(dimView, true).start()
        }

        contentManager = ContentManager(contentView as ViewGroup).apply {
            val progressId = R.id.progressView
            val contentId = R.id.contentGroup
            bindViews(progressId, contentId, R.id.placeholder)
        }

        // If the fragment is already resumed, the lifecycle delivers ON_RESUME right away, which
        // starts loading the statuses.
        mainFragment.lifecycle.addObserver(this)
    }

    override fun onStatusSelected(item: OrderStatusItem) {
        (binding.recyclerView.adapter as? OrderStatusSelectorAdapter)?.run {
            // The flip comes first so the branch sees the new state: tapping an unselected item
            // with id 7 adds 7 to selectedIds, and tapping it again removes 7.
            item.isSelected = !item.isSelected
            val selectedIds = viewModel.selectedIds
            if (item.isSelected) {
                selectedIds.add(item.orderStatus.orderStatusId)
            } else {
                selectedIds.remove(item.orderStatus.orderStatusId)
            }
            // All rows decide the button label, and then just the changed row is rebound.
            updateSelectAllButton(items as List<OrderStatusItem>)
            notifyItemChanged(items.indexOf(item))
        }
    }

    override fun onDismiss() {
        // After this the fragment's ON_PAUSE no longer triggers dismiss while the save is in
        // progress.
        mainFragment.lifecycle.removeObserver(this)
        val result = MutableLiveData<Result2<Unit>>()

        // The selection is saved only when it differs from the stored one
        val savedIds = viewModel.connectionManager.currentConnectionSet?.third?.selectedOrderStatusesIds
        (if (savedIds != viewModel.selectedIds) {
            // Example: stored [2] against selected [] differ, so the connection set is checked and
            // OrderStatusSaveSelectionFunction runs on it; a failure in either step reaches
            // OrderStatusSaveErrorConsumer. A null savedIds, when there is no connection set,
            // always counts as different.
            checkConnectionSingle(viewModel.connectionManager.currentConnectionSet).flatMapCompletable(OrderStatusSaveSelectionFunction(viewModel))
        } else {
            // With nothing changed, the stream completes immediately through the same scheduling
            // and result handlers.
            Completable.complete()
        })
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultCompletionConsumer(result))
            .subscribe(OrderStatusSaveCompleteAction(result), OrderStatusSaveErrorConsumer(result))
            .let { viewModel.addDisposables(it) }

        // The base onDismiss is called only once the result is Success or Failure; until then
        // Loading keeps the progress view shown in the popup.
        result.observeWithPrevious(mainFragment.viewLifecycleOwner) { state ->
            when (state) {
                is Result2.Loading -> ContentManager.showProgress(contentManager, null, null, 3)
                is Result2.Success -> run {
                    fadeOut()
                    super.onDismiss()
                }
                is Result2.Failure -> run {
                    fadeOut()
                    showErrorToast(mainFragment.requireContext(), state.throwable)
                    super.onDismiss()
                }
            }
        }
    }

    /**
     * Animates the dim from 1 to 0 and attaches OrderStatusDimFadeOutListener built from this
     * popup; when dimView is null nothing happens.
     */
    fun fadeOut() {
        dimView?.let { view ->
            createAlphaAnimator(view, false)
                .apply { addListener(OrderStatusDimFadeOutListener(this@OrderStatusSelectorPopup)) }
                .start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMainFragmentResumed() {
        // Runs on each resume and reloads the statuses: the view model observes the result through
        // OrderStatusItemsObserver, and OrderStatusItemsStateObserver forwards its states to the
        // popup while the fragment's view lives.
        viewModel.loadOrderStatusItems().run {
            viewModel.observe(this, OrderStatusItemsObserver(viewModel))
            observeResource(mainFragment.viewLifecycleOwner, OrderStatusItemsStateObserver(this@OrderStatusSelectorPopup))
        }
    }

    fun showItems(list: List<OrderStatusItem>) {
        // A non-empty list goes to the content view through OrderStatusPopupUpdater; an empty one
        // switches to the placeholder.
        if (list.isNotEmpty()) ContentManager.showContent(contentManager, null, OrderStatusPopupUpdater(this, list), 1)
        else ContentManager.showPlaceholder(contentManager, null, OrderStatusShowPlaceholderAction(this), 1)
    }

    /** The shown rows changed (OrderStatusPopupUpdater): the select-all label follows them. */
    fun onItemsChanged(list: List<OrderStatusItem>) = updateSelectAllButton(list)

    /**
     * Example: four rows with one unselected give select_all, and four selected give deselect_all.
     * An empty list hides the button, since all() returns true for it.
     */
    fun updateSelectAllButton(list: List<OrderStatusItem>) = binding.run {
        selectAllButton.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        val isAllSelected = list.all { it.isSelected }
        selectAllButton.setText(if (isAllSelected) R.string.deselect_all else R.string.select_all)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMainFragmentPaused() {
        // The popup is closed whenever the fragment pauses.
        dismiss()
    }

    /**
     * show=true gives alpha 0 to 1 and false gives 1 to 0, lasting the medium_animation_duration
     * integer resource in milliseconds.
     */
    fun createAlphaAnimator(view: View, show: Boolean): Animator =
        ObjectAnimator.ofFloat(view, "alpha", if (show) 0f else 1f, if (show) 1f else 0f).apply {
            duration = contentView.context.resources.getInteger(R.integer.medium_animation_duration).toLong()
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
