/*
 * Shows one product's combinations as a paged list inside the product editor and handles opening,
 * editing and deleting them. onCreateView builds the view holder and onViewCreated attaches the
 * adapter; onActivityCreated then wires the activity-scoped view models and starts observing the
 * list. Each loaded PagedList hands its data source's load-state streams to consumers and
 * registers this fragment for invalidation. The callback is removed in onPause and re-added on
 * each invalidation. The top visible item's page is kept in attributes so the tab can reopen at
 * the same place.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.ui.main.BasePageFragment
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.ProductCombinationEditArgs
import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import unnamed.CombinationsErrorConsumer
import unnamed.CombinationsPageErrorConsumer
import unnamed.CombinationsStateConsumer
import unnamed.AppSchedulers
import unnamed.CombinationDeleteTask
import unnamed.CombinationsResultConsumer
import unnamed.BlockIndentDecoration
import unnamed.CombinationDeleteFunction
import unnamed.ProductCombinationsAdapter
import unnamed.FragmentSubscriptions
import unnamed.ContentViews
import unnamed.DeleteConfirmDialogFragment
import unnamed.CombinationErrorHandler
import unnamed.PackItemLoadingPoster
import unnamed.DeleteResultMapper
import unnamed.ProductCombinationsScrollRunnable
import unnamed.DeletedCombinationLookup
import unnamed.InitialLoadErrorConsumer
import unnamed.InitialLoadStateConsumer
import unnamed.ListCommitCallback
import unnamed.ProductCombinationInList
import unnamed.Result2
import unnamed.checkConnectionSingle
import unnamed.ScrollPositions
import unnamed.page
import unnamed.position
import unnamed.positionOnPage
import unnamed.topOffset
import unnamed.showErrorMessage

class ProductCombinationsFragment :
    BasePageFragment(),
    DataSource.InvalidatedCallback,
    DeleteConfirmDialogFragment.Listener,
    ProductCombinationsAdapter.Listener {
    /**
     * Scoped to the activity, so every fragment in it that asks the same provider shares this
     * instance; it supplies the product and shop ids.
     */
    val sharedViewModel: ProductEditSharedViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(ProductEditSharedViewModel::class.java)
    }

    /**
     * Set in onActivityCreated; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductCombinationsViewModel
    /**
     * Set in onCreateView only once both required child views are found.
     */
    lateinit var binding: ContentViews

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the returned root is attached by the fragment machinery.
        val view = inflater.inflate(
            com.melvirix.assistant.prestashop.R.layout.fragment_product_edit_combinations,
            null,
            false
        )
        // Tracks which lookup failed so the exception names it: a missing placeholder reports
        // placeholder, a missing list reports recyclerView.
        var missingId = com.melvirix.assistant.prestashop.R.id.placeholder
        val placeholder = view.findViewById<Placeholder>(com.melvirix.assistant.prestashop.R.id.placeholder)
        if (placeholder != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.recyclerView
            val recyclerView =
                view.findViewById<RecyclerView>(com.melvirix.assistant.prestashop.R.id.recyclerView)
            if (recyclerView != null) {
                // The layout's root is expected to be a NestedScrollView; any other root type
                // fails this cast.
                val root = view as NestedScrollView
                binding = ContentViews(root, placeholder, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Ids come from the shared model before any list request. The non-null assertion throws if
        // no product id is set, while a missing shop id stays null.
        viewModel = ViewModelProvider(requireActivity()).get(ProductCombinationsViewModel::class.java).also { viewModel ->
            viewModel.productId = sharedViewModel.getProductId()!!
            viewModel.shopId = sharedViewModel.getShopIdData().value?.data?.value
        }

        getPageBundle()?.getInt("current_page_key", DEFAULT_PAGE)

        viewModel.observeCount(viewModel.productId)

        viewModel.clearLoadingState()

        // onViewCreated has already run by now, so the adapter it installed is present for this
        // cast.
        val adapter = binding.recyclerView.adapter as ProductCombinationsAdapter
        // The page onPause stored in this tab's attributes (the page bundle is a main-screen page's
        // and stays null here); a fresh tab starts from the adapter's page.
        val page = attributes["current_page_key"] as? Int ?: ScrollPositions.topVisibleItem(adapter).page
        // A state with data starts the paging wiring; otherwise a throwable goes to the error
        // consumer, and a state with neither does nothing.
        observeState(viewModel.observeList2(page, viewModel.productId)) { state ->
            state.data?.let { onPagedListLoaded(it) } ?: state.throwable?.let { CombinationsErrorConsumer(this).accept(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Stops one gesture from being split across several rows.
            setMotionEventSplittingEnabled(false)
            addItemDecoration(
                BlockIndentDecoration(context, null, null, null, com.melvirix.assistant.prestashop.R.dimen.block_indent)
            )
            adapter = ProductCombinationsAdapter()
                .also { adapter ->
                    adapter.listener = this@ProductCombinationsFragment
                }
        }

        // Hands the list and placeholder ids to the base page's content manager, when one exists.
        contentManager?.let {
            it.bindViews(null, com.melvirix.assistant.prestashop.R.id.recyclerView, com.melvirix.assistant.prestashop.R.id.placeholder)
        }
    }

    private fun onPagedListLoaded(pagedList: PagedList<ProductCombinationInList>) {
        // The cast assumes every list from observeList2 is backed by this data-source type; each
        // subscription below is added to it, so its lifetime follows that source.
        val dataSource = pagedList.dataSource as FragmentSubscriptions
        // Paired with removal in onPause and re-registration in onInvalidated.
        dataSource.addInvalidatedCallback(this)

        dataSource.initialState
            .observeOn(AppSchedulers.main)
            .subscribe(InitialLoadStateConsumer(this), CombinationsErrorConsumer(this))
            .also { dataSource.addDisposables(it) }

        (binding.recyclerView.adapter as? ProductCombinationsAdapter)?.let { adapter ->
            dataSource.afterState
                .observeOn(AppSchedulers.main)
                .subscribe(CombinationsStateConsumer(adapter, dataSource, this), CombinationsPageErrorConsumer(this))
                .also { dataSource.addDisposables(it) }

            // The after and before streams are only subscribed when the adapter is the expected
            // type, as is the list submission.
            dataSource.beforeState
                .observeOn(AppSchedulers.main)
                .subscribe(CombinationsResultConsumer(adapter, dataSource, this), CombinationsPageErrorConsumer(this))
                .also { dataSource.addDisposables(it) }

            // The runnable runs once the differ has committed this list.
            adapter.differ.submitList(pagedList, ProductCombinationsScrollRunnable(dataSource, this))
        }
    }

    override fun onCombinationSelected(combination: ProductCombinationInList) {
        // The chosen combination's id travels in the dialog arguments under "combination_id"; the
        // confirmed id comes back through onDeleteConfirmed of the Listener this class implements.
        val fragment = DeleteConfirmDialogFragment()
        val bundle = Bundle().apply {
            putLong("combination_id", combination.combinationId)
        }
        fragment.setArguments(bundle)
        fragment.show(
            childFragmentManager, null
        )
    }

    override fun onPause() {
        super.onPause()

        (binding.recyclerView.adapter as? ProductCombinationsAdapter)?.let { adapter ->
            val topItem = ScrollPositions.topVisibleItem(adapter)
            // current_page_key is the key onActivityCreated reads back; the other three values
            // keep the exact top item and its offset.
            attributes.apply {
                put("current_page_key", topItem.page)
                put("item_position", topItem.position)
                put("item_position_on_page", topItem.positionOnPage)
                put("item_top_offset", topItem.topOffset)
            }

            // A paused tab stops hearing about invalidations of the current list's source.
            adapter
                .differ
                .currentList
                ?.dataSource
                ?.removeInvalidatedCallback(this@ProductCombinationsFragment)
        }
    }

    override fun onInvalidated() {
        // Posted to the main scheduler so the adapter is read on that thread whichever thread
        // reports the invalidation; the callback goes onto the data source of the differ's current
        // list.
        AppSchedulers.main.scheduleDirect {
            (binding.recyclerView.adapter as? ProductCombinationsAdapter)?.let { adapter ->
                adapter
                    .differ
                    .currentList
                    ?.dataSource
                    ?.addInvalidatedCallback(this@ProductCombinationsFragment)
            }
        }
    }

    override fun openCombinationEdit(item: ProductCombinationInList) {
        val controller = findNavController()
        val args = ProductCombinationEditArgs(item.combinationId, item.name)
        // the arguments go into the bundle as Parcelable or Serializable, whichever the class supports
        val bundle = Bundle()
        // Reflection picks the bundle form: a Parcelable class is stored as Parcelable, else a
        // Serializable one, else navigation is refused with an exception.
        if (Parcelable::class.java.isAssignableFrom(ProductCombinationEditArgs::class.java)) {
            bundle.putParcelable("combinationEdit", args as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ProductCombinationEditArgs::class.java)) {
                throw UnsupportedOperationException(
                    ProductCombinationEditArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("combinationEdit", args as Serializable)
        }
        // The destination reads the arguments under the "combinationEdit" key.
        controller.navigate(com.melvirix.assistant.prestashop.R.id.toProductCombinationEditFragment, bundle, null, null)
    }

    /** The editor's add button over this tab: opens the choice of attributes to build combinations from. */
    fun onAddClick() {
        findNavController().navigate(com.melvirix.assistant.prestashop.R.id.selectAttributesFragment)
    }

    override fun onDeleteConfirmed(combinationId: Long) {
        // Filled by the lookup step and shared with the success and error handlers, so both can
        // act on the removed combination.
        val deletedCombination = Ref.ObjectRef<Any?>()
        val deleteState = MutableLiveData<Result2<Any?>>()
        // The connection is checked first, then the combination is looked up, deleted, and the
        // result reduced to a Completable. The work runs on the io scheduler and results arrive on
        // main.
        checkConnectionSingle(viewModel.connectionManager.connection)
            .flatMap(DeletedCombinationLookup(deletedCombination, viewModel, combinationId))
            .flatMap(CombinationDeleteFunction(viewModel, combinationId))
            .flatMapCompletable(DeleteResultMapper(viewModel, combinationId))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(PackItemLoadingPoster(deleteState))
            .subscribe(
                CombinationDeleteTask(deletedCombination, deleteState, viewModel, combinationId),
                CombinationErrorHandler(deletedCombination, deleteState, viewModel, combinationId)
            )

        // Success reloads the list from the first page; failure shows the throwable's message on
        // the view, if the view still exists.
        observeStateAndRetry(deleteState) {
            if (it is Result2.Success) {
                viewModel.submitListRequest(DEFAULT_PAGE, viewModel.productId)
            } else if (it is Result2.Failure) {
                view?.showErrorMessage(it.throwable)
            }
        }
    }

    companion object {
        /** Read by the list's load-state consumers (unused there). */
        const val DEFAULT_INDEX = 0

        /**
         * First page number, used to reload the list after a deletion.
         */
        const val DEFAULT_PAGE = 1
    }
}
