/*
 * Drives a navigation drawer that lists stored connections, shows the selected one in a header and
 * offers search, edit, delete and menu entries. The constructor binds views to the fragment's
 * current view, registers listeners that receive this menu, and subscribes to the view model's
 * connection LiveData with the fragment's view lifecycle. Clicks arrive through the
 * ConnectionListener and OnConfirmListener callbacks and update the adapter, the header and
 * viewModel.selectedConnectionId. Deleting, filtering and restoring the selection each build an Rx
 * chain whose disposable the view model keeps, and each reports progress through a new
 * MutableLiveData of Resource observed with the view lifecycle. The constructor needs
 * mainFragment's view to exist, and listContent is dropped when that view is destroyed, so list
 * updates after that do nothing.
 */
package com.melvirix.assistant.ui.main.navigation

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.core.components.analytics.ContentType
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.extensions_android.components.ui.ContentManager
import com.google.firebase.auth.FirebaseAuth
import unnamed.AccountClickListener
import unnamed.AddConnectionClickListener
import unnamed.AlphaTransition
import unnamed.AnimationConstants
import unnamed.AppSchedulers
import unnamed.NavigationEventObserver
import unnamed.AttachConnectionsFunction
import unnamed.ConnectionSearchClearListener
import unnamed.ConnectionFilterFunction
import unnamed.ConnectionListAdapter
import unnamed.ConnectionListAdapter.ConnectionItem
import unnamed.ConnectionListAdapter.ConnectionListener
import unnamed.ConnectionRemovedAction
import unnamed.ConnectionSet
import unnamed.ConnectionsObserver
import unnamed.DeleteConnectionDialog
import unnamed.DeleteConnectionDialog.OnConfirmListener
import unnamed.DeleteConnectionQuery
import unnamed.DeleteRemoteConnectionFunction
import unnamed.DrawerListenerImpl
import unnamed.EmptyConnectionsPlaceholder
import unnamed.ErrorReportConsumer
import unnamed.FailureOnErrorSetter
import unnamed.ResultAcceptor
import unnamed.SuccessResultCallback
import unnamed.ConnectionSelectFunction
import unnamed.NavigationHelpClickListener
import unnamed.IssuesDialogFragment
import unnamed.MainActivityBinding
import unnamed.NavigationMenuRefreshListener
import unnamed.NavigationMenuStateCollector
import unnamed.NavigationStateAction
import unnamed.BundleWrapper
import unnamed.SuccessOnCompleteSetter
import unnamed.Resource
import unnamed.Result2
import unnamed.SearchFocusChangeListener
import unnamed.SearchTextWatcher
import unnamed.SelectedConnectionObserver
import unnamed.DrawerSettingsClickListener
import unnamed.ToggleDrawerClickListener
import unnamed.TokenRevocationErrorHandler
import androidx.transition.ChangeBounds
import unnamed.AppComponentHolder.component
import androidx.transition.TransitionSet
import unnamed.getViewModel
import androidx.transition.Fade
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleJust
import unnamed.observeResource
import unnamed.observeWithPrevious
import unnamed.onNextLayout
import unnamed.onTransitionStart
import unnamed.resolveThemeColor
import unnamed.showToast

/**
 * Serves as the adapter's item listener and the delete dialog's confirm listener, and as a
 * LifecycleObserver whose ON_PAUSE handler unregisters it from mainFragment's lifecycle.
 */
class NavigationMenu(@JvmField val mainFragment: MainFragment) : LifecycleObserver, ConnectionListener,
    OnConfirmListener {
    /**
     * Resolved on first access of viewModel, which already happens inside init when the connection
     * LiveData is observed.
     */
    private val viewModelLazy = lazy {
        mainFragment.getViewModel(NavigationMenuViewModel::class.java)
    }

    /**
     * Assigned as the first step of init, so it is set by the time construction returns.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Switches the header between the selected connection's name and a placeholder; it is assigned
     * only in init.
     */
    private var connectionsContent: ContentManager? = null

    /**
     * Switches the list area between progress, list and placeholder views; it is nulled on view
     * destruction, so the safe calls in showConnections then skip all view changes.
     */
    @JvmField var listContent: ContentManager? = null

    val viewModel: NavigationMenuViewModel
        get() = viewModelLazy.value

    init {
        // requireView throws if the fragment has no view yet, so the menu must be created after
        // the fragment's view exists.
        binding = MainActivityBinding.bind(mainFragment.requireView())
        binding.rootDrawerLayout.addDrawerListener(DrawerListenerImpl(this))
        binding.layoutNavigationHeaderBinding.contentContainer.layoutTransition = LayoutTransition()
            .apply { setDuration(AnimationConstants.duration) }
        binding.layoutNavigationBody.connectionsLayout.layoutTransition = LayoutTransition()
            .apply {
                setDuration(AnimationConstants.duration)
                // CHANGING is off by default in LayoutTransition; enabling it also animates size
                // changes of children that stay visible, such as the list growing or shrinking.
                enableTransitionType(LayoutTransition.CHANGING)
            }
        binding.layoutNavigationBody.swipeRefreshLayout.setOnRefreshListener(
            NavigationMenuRefreshListener(
                this
            )
        )
        binding.layoutNavigationBody.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ConnectionListAdapter().apply { listener = this@NavigationMenu }
        }

        // One theme colour, resolved once, tints the start drawable (first of start, top, end,
        // bottom) of all four menu entries.
        val menuEntryIconColor = mainFragment.requireContext().resolveThemeColor(R.attr.colorIcon)
        binding.layoutNavigationBody.addConnectionTextView.compoundDrawablesRelative.first()
            .setTint(menuEntryIconColor)
        binding.layoutNavigationBody.settingsTextView.compoundDrawablesRelative.first()
            .setTint(menuEntryIconColor)
        binding.layoutNavigationBody.profileTextView.compoundDrawablesRelative.first()
            .setTint(menuEntryIconColor)
        binding.layoutNavigationBody.helpTextView.compoundDrawablesRelative.first()
            .setTint(menuEntryIconColor)
        // The label depends on whether Firebase has a signed-in user at construction time and is
        // not updated later in this class.
        binding.layoutNavigationBody.profileTextView.setText(
            if (FirebaseAuth.getInstance().currentUser != null) R.string.profile else R.string.sign_in
        )
        binding.layoutNavigationBody.searchEditText.addTextChangedListener(
            SearchTextWatcher(
                this
            )
        )
        binding.layoutNavigationBody.searchEditText.onFocusChangeListener =
            SearchFocusChangeListener(this)
        binding.layoutNavigationBody.clearSearchImageView.setOnClickListener(
            ConnectionSearchClearListener(
                this
            )
        )
        // Clears any touch listener so only the click listener set above reacts to the clear icon.
        binding.layoutNavigationBody.clearSearchImageView.setOnTouchListener(null)

        binding.layoutNavigationHeaderBinding.contentContainer.setOnClickListener(
            ToggleDrawerClickListener(this)
        )
        binding.layoutNavigationBody.addConnectionTextView.setOnClickListener(
            AddConnectionClickListener(
                this
            )
        )
        binding.layoutNavigationBody.settingsTextView.setOnClickListener(
            DrawerSettingsClickListener(
                this
            )
        )
        binding.layoutNavigationBody.profileTextView.setOnClickListener(
            AccountClickListener(
                this
            )
        )
        binding.layoutNavigationBody.helpTextView.setOnClickListener(
            NavigationHelpClickListener(
                this
            )
        )

        // The header passes placeholderGroup in both the first and the third position of
        // bindViews, so one view group serves both of those states.
        connectionsContent = ContentManager(binding.layoutNavigationHeaderBinding.contentContainer, false)
            .apply {
                bindViews(
                    R.id.placeholderGroup,
                    R.id.contentGroup,
                    R.id.placeholderGroup
                )
            }
        listContent = ContentManager(binding.layoutNavigationBody.connectionsLayout, false).apply {
            bindViews(
                R.id.progressView,
                R.id.recyclerView,
                R.id.placeholder
            )
        }
        // Only listContent is released on ON_DESTROY of the view lifecycle; binding and
        // connectionsContent keep their references.
        mainFragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listContent = null
            }
        })
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed and start
        // again for a new view.
        viewModel.connectionItems.observeResource(
            mainFragment.viewLifecycleOwner,
            ConnectionsObserver(
                this
            )
        )

        val model = viewModel
        val connectionItemsData = model.connectionItemsData
        // The view model starts loading connectionItemsData before the selection observer is
        // attached to that same LiveData.
        model.observeAndLoad(connectionItemsData, AttachConnectionsFunction(model))
        connectionItemsData.observeResource(
            mainFragment.viewLifecycleOwner,
            SelectedConnectionObserver(this)
        )
    }

    /**
     * Shows the issues stored in the connection's state in a dialog on the child fragment manager,
     * without a tag.
     */
    override fun onStateClick(item: ConnectionItem) {
        IssuesDialogFragment.newInstance(item.connections.state.issues)
            .show(mainFragment.childFragmentManager, null)
    }

    /**
     * Nothing is deleted here: the dialog gets only the id under "connection_id", and removal runs
     * in onConfirm, which receives a connection id back.
     */
    override fun onDeleteClick(item: ConnectionItem) {
        component
            .components
            .analytics()
            .logEvent(ContentType.TAPPED_REMOVE_CONNECTION)

        val connectionId = item.connections.connection.id

        DeleteConnectionDialog().apply {
            arguments = Bundle().apply {
                putString("connection_id", connectionId)
            }
            show(mainFragment.childFragmentManager, null)
        }
    }

    /**
     * Opens the add-connection destination in edit mode, passing the existing id, url, user name
     * and password hash as string arguments, with no nav options or extras.
     */
    override fun onEditClick(item: ConnectionItem) {
        component
            .components
            .analytics()
            .logEvent(ContentType.TAPPED_EDIT_CONNECTION)

        val connection = item.connections.connection
        mainFragment.findNavController().navigate(
            R.id.toAddConnection,
            Bundle().apply {
                putString("existingConnectionId", connection.id)
                putString("url", connection.url)
                putString("userName", connection.userName)
                putString("passwordHash", connection.passwordHash)
            },
            null,
            null
        )
    }

    /**
     * Moves the selection to the clicked item. For example, with adapter items [A(selected), B], a
     * click on B clears A at index 0, marks B at index 1 and redraws both rows.
     */
    override fun onItemClick(item: ConnectionItem) {
        component
            .components
            .analytics()
            .logEvent(ContentType.TAPPED_CONNECTION)

        // A click on the already selected item only logs the analytics event.
        if (item.selected) {
            return
        }
        val connections = item.connections

        // restoreSelectedConnection reads this stored id later.
        viewModel.selectedConnectionId = connections.connection.id
        // The header text is swapped inside a transition, so the bounds and alpha of the new name
        // animate.
        binding.navigationView.onTransitionStart(
            TransitionSet().apply {
                setDuration(AnimationConstants.duration)
                addTransition(ChangeBounds())
                addTransition(AlphaTransition())
            }
        ) {
            binding.layoutNavigationHeaderBinding.connectionNameTextView.text =
                mainFragment.getString(R.string.connection_name_template, connections.connection.url)
        }
        // Without a ConnectionListAdapter the rows are not updated, but the stored id and the
        // header have already changed.
        val adapter = binding.layoutNavigationBody.recyclerView.adapter as? ConnectionListAdapter
        if (adapter != null) {
            val connectionItems = adapter.items
            val selectedIndex = connectionItems.indexOfFirst {
                it.selected
            }
            if (selectedIndex != -1) {
                connectionItems[selectedIndex].selected = false
                adapter.notifyItemChanged(selectedIndex)
            } else {
                // The selected item is filtered out of the list, so only its flag is reset
                viewModel.connectionItems.value?.data?.find {
                    it.selected
                }?.selected = false
            }

            val selectedConnectionItemIndex =
                connectionItems.indexOfFirst {
                    it.connections.connection.id == connections.connection.id
                }

            if (selectedConnectionItemIndex != -1) {
                connectionItems[selectedConnectionItemIndex].selected = true

                adapter.notifyItemChanged(selectedConnectionItemIndex)
            }
        }
    }

    /**
     * Finds the confirmed id among the adapter's current items; if it is not listed, for instance
     * because a search hides it, nothing is removed.
     */
    override fun onConfirm(connectionId: String) {
        (binding.layoutNavigationBody.recyclerView.adapter as ConnectionListAdapter).let {
            it.items.firstOrNull { item ->
                item.connections.connection.id == connectionId
            }
        }?.let { connectionsState ->
            val model = viewModel
            val set = connectionsState.connections
            val removalState = MutableLiveData<Resource<Unit>>()
            val token = set.state.lastPushedFcmToken
            // A connection without a token skips revocation and uses a completed Completable in its place.
            val revokeToken = if (token != null) {
                model.connectionsRepository.revokeToken(token, set)
            } else {
                Completable.complete()
            }
            // Revocation errors reach the handler and are then turned into completion, so a failed
            // revocation never fails the removal.
            val revokeTokenCompletable = revokeToken
                .doOnError(TokenRevocationErrorHandler.INSTANCE)
                .onErrorComplete()
                .subscribeOn(AppSchedulers.io)
            // andThen makes the local database delete wait for the remote delete for the current
            // user, and an error there skips the local delete.
            val deleteConnectionCompletable = model.authorizationRepository.currentUser
                .flatMapCompletable(DeleteRemoteConnectionFunction(model, set))
                .andThen(model.connectionsRepository.database.modify(DeleteConnectionQuery(set.connection)))
                .subscribeOn(AppSchedulers.io)
            // Both parts run at the same time. ConnectionRemovedAction runs only when both
            // complete, and an error in either one fails the merged Completable and is reported.
            // Results are delivered on the main scheduler into removalState, and the view model
            // keeps the disposable.
            Completable.merge(listOf(revokeTokenCompletable, deleteConnectionCompletable))
                .doOnComplete(ConnectionRemovedAction(model, set))
                .doOnError(ErrorReportConsumer())
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ResultAcceptor(removalState))
                .subscribe(SuccessOnCompleteSetter(removalState), FailureOnErrorSetter(removalState))
                .also { model.addDisposables(it) }
            // NavigationStateAction gets both this menu and the removed item, and sees each
            // removalState value together with the one before it.
            removalState.observeWithPrevious(
                mainFragment.viewLifecycleOwner,
                NavigationStateAction(
                    this,
                    connectionsState
                )
            )
        }
    }

    /**
     * Applies the stored selected connection id. With no id, an empty BundleWrapper is passed so the
     * selection function still runs.
     */
    fun restoreSelectedConnection() {
        val model = viewModel
        val restoreState = MutableLiveData<Resource<Unit>>()
        val selectedConnectionId = model.selectedConnectionId
        val selectedConnection = if (selectedConnectionId != null) {
            model.connectionsRepository.getSet(selectedConnectionId)
        } else {
            SingleJust(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>(null))
        }
        // The lookup runs on io and the result is handled on main; NavigationEventObserver sees
        // the loaded set before the result reaches the subscriber.
        selectedConnection
            .doOnSuccess(NavigationEventObserver(model))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(ResultAcceptor(restoreState))
            .subscribe(SuccessResultCallback(restoreState), FailureOnErrorSetter(restoreState))
            .also { model.addDisposables(it) }
        // Only a failure is shown to the user, as a toast; loading and success states are ignored.
        restoreState.observeWithPrevious(mainFragment.viewLifecycleOwner) { state ->
            if (state is Result2.Failure) {
                mainFragment.requireContext().showToast(mainFragment.getString(R.string.error_failed_to_apply_connection_selection))
            }
        }
    }

    /**
     * If the drawer is still open when the fragment pauses, the stored selection is applied
     * through restoreSelectedConnection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMainFragmentPaused() {
        mainFragment.lifecycle.removeObserver(this)
        if (binding.rootDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            restoreSelectedConnection()
        }
    }

    /**
     * An empty query shows the view model's connectionItems directly and keeps the selected index
     * for scrolling; with no data yet, nothing changes. Any other query filters allConnectionItems
     * instead.
     */
    fun filterConnections(query: String) {
        if (query.isEmpty()) {
            viewModel.connectionItems.value?.data?.let { items ->
                val selectedItemIndex = items.indexOfFirst {
                    it.selected
                }
                showConnections(items, selectedItemIndex)
            }
        } else {
            val model = viewModel
            val filterState = MutableLiveData<Resource<List<ConnectionItem>>>()
            // The full item list is filtered on the computation scheduler. Missing data is passed
            // as an empty BundleWrapper.
            SingleJust(BundleWrapper(model.allConnectionItems.value?.data))
                .map(ConnectionFilterFunction(query))
                .subscribeOn(AppSchedulers.computation)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(ResultAcceptor(filterState))
                .subscribe(SuccessResultCallback(filterState), FailureOnErrorSetter(filterState))
                .also { model.addDisposables(it) }
            // Every non-empty query creates a new LiveData and observer; each filtered result goes
            // to NavigationMenuStateCollector together with the previous value.
            filterState.observeWithPrevious(
                mainFragment.viewLifecycleOwner,
                NavigationMenuStateCollector(
                    this
                )
            )
        }
    }

    /**
     * Shows a placeholder for an empty list; otherwise it replaces the adapter items, scrolls to
     * the selected index unless it is -1, and after the next layout decides whether to show the
     * search field.
     */
    fun showConnections(items: List<ConnectionItem>, selectedItemIndex: Int) {
        if (items.isEmpty()) {
            listContent?.showPlaceholderDefaults(callback = EmptyConnectionsPlaceholder)
        } else {
            listContent?.showContent {
                (binding.layoutNavigationBody.recyclerView.adapter as? ConnectionListAdapter)?.updateItems(
                    items,
                    true
                )
            }
            if (selectedItemIndex != -1) {
                binding.layoutNavigationBody.recyclerView.scrollToPosition(selectedItemIndex)
            }
            binding.layoutNavigationBody.recyclerView.onNextLayout {
                // The search field is shown only when the list is taller than the view plus the
                // search field. For example, a range of 1200 against a height of 900 plus 120
                // gives 1200 > 1020, so the field is visible; with a range of 1000 it is hidden.
                val isScrollable =
                    it.computeVerticalScrollRange() > it.height + binding.layoutNavigationBody.searchEditText.height
                binding.layoutNavigationBody.connectionsLayout.onTransitionStart(
                    Fade().apply {
                        setDuration(AnimationConstants.duration)
                    }
                ) {
                    binding.layoutNavigationBody.searchEditText.visibility =
                        if (isScrollable) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateConnectionList(
            menu: NavigationMenu,
            list: List<ConnectionItem>,
        ) {
            // Entry point for new list data: it updates the header from the first selected item,
            // then shows the list whole or filtered.
            val selectedIndex = list.indexOfFirst { it.selected }

            // With no selected item (index -1), the header shows its placeholder instead of a
            // connection name.
            if (selectedIndex != -1) {
                val selectedConnection = list[selectedIndex].connections

                menu.connectionsContent?.showContent {
                    menu.binding.layoutNavigationHeaderBinding.connectionNameTextView.text =
                        menu.mainFragment.getString(
                            R.string.connection_name_template,
                            selectedConnection.connection.url
                        )
                }
            } else {
                menu.connectionsContent?.showPlaceholderDefaults()
            }
            // An empty search field means the whole list is shown and the selected row is scrolled
            // into view.
            if (menu.binding.layoutNavigationBody.searchEditText.text
                    .isEmpty()
            ) {
                menu.showConnections(list, selectedIndex)
            } else {
                // A search is active, so the list is filtered again instead of shown whole
                menu.binding.layoutNavigationBody.searchEditText.visibility = View.VISIBLE
                menu.binding.layoutNavigationBody.clearSearchImageView.visibility = View.VISIBLE
                menu.binding.layoutNavigationBody.searchEditText.requestFocus()
                // The query is trimmed here, so the text "  ab " is filtered as "ab".
                menu.filterConnections(menu.binding.layoutNavigationBody.searchEditText.text.toString().trim())
            }
        }

        /**
         * Sets the item's progress flag and redraws the row that indexOf finds for that item in
         * the adapter's current list.
         */
        @JvmStatic
        fun setItemChecked(menu: NavigationMenu, item: ConnectionItem, isChecked: Boolean) {
            val adapter = menu.binding.layoutNavigationBody.recyclerView.adapter as ConnectionListAdapter
            item.showProgress = isChecked
            adapter.notifyItemChanged(adapter.items.indexOf(item))
        }
    }

}

/** Shows the content view (default transition) after [action] has filled it. */
private fun ContentManager.showContent(action: (View?) -> Unit) =
    ContentManager.showContent(this, null, action, 1)

/** Shows the placeholder view (default transition); [callback], if any, fills it first. */
private fun ContentManager.showPlaceholderDefaults(callback: ((View) -> Unit)? = null) =
    ContentManager.showPlaceholder(this, null, callback?.let { fill -> { view: View? -> if (view != null) fill(view) } }, 1)
