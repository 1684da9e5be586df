/*
 * Shows a camera barcode scanner above a paged list of order-picking products, searches the list
 * by each scanned barcode and sends quantity changes to a view model shared across the activity.
 * The camera first starts when the fragment's enter animation ends, which also sets the view
 * model's isScanning flag; after that, onResume restarts it and onPause stops it. onPause also
 * saves the list's page and scroll state into the fragment attributes, and onViewCreated reads the
 * saved page back before the first load. updateItems connects each new data source's event streams
 * to the adapter and registers this fragment for invalidation, which onPause removes again.
 */
package com.melvirix.assistant.ui.orders.picking.transitions.search.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;
import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import unnamed.OrderPickingAdapter;
import androidx.lifecycle.MutableLiveData;
import unnamed.BarcodeSearchStateHandler;
import androidx.paging.PagedList;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import unnamed.PickedQuantityStateHandler;
import unnamed.FragmentOrderPickingBarcodeScannerBinding;
import io.reactivex.disposables.Disposable;
import unnamed.ToolbarHelper;
import unnamed.StateSavingFragment;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.OrderPickingProductPager;
import androidx.lifecycle.ViewModel;
import unnamed.PagingRecyclerAdapter;
import unnamed.PageState;
import androidx.lifecycle.ViewModelProvider.Factory;
import unnamed.OrderPickingProduct;
import unnamed.ScanFlagResetter;
import unnamed.BarcodeScannerObserveListFunction;
import unnamed.ErrorDisplayConsumer;
import androidx.lifecycle.ViewModelStore;
import unnamed.ItemsObserver;
import unnamed.AppUtilsKt;
import unnamed.ItemsErrorHandler;
import kotlin.LazyKt;
import unnamed.ItemsSuccessConsumer;
import unnamed.BlockIndentDecoration;
import unnamed.ScannerAdapterSyncRunnable;
import unnamed.ScanResultConsumer;
import unnamed.ScannerFlashClickListener;
import unnamed.ToolbarNavigationListener;
import io.reactivex.Scheduler;
import unnamed.TakenQuantityFragment;
import androidx.paging.DataSource;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppSchedulers;
import unnamed.TakenAndTotalQuantityFunction;

/**
 * Acts as three callbacks at once: data-source invalidation, row actions from OrderPickingAdapter,
 * and scan results from ZBarScannerView.
 */
public final class BarcodeScannerOrderPickingFragment extends StateSavingFragment implements DataSource.InvalidatedCallback,
        OrderPickingAdapter.OrderPickingListener, ZBarScannerView.ResultHandler {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only in onCreateView, so every method that reads it relies on the view already
     * having been created.
     */
    public FragmentOrderPickingBarcodeScannerBinding binding;
    /**
     * Set by the first non-null scan so later results are ignored; a ScanFlagResetter is posted on
     * the scanner view 1000 ms after each handled result.
     */
    public boolean barcodeHandled;
    public final ToolbarHelper toolbarDelegate = new ToolbarHelper();
    /**
     * Resolved through the activity's ViewModelProvider, so every fragment of the same activity
     * gets this one instance; the lambda runs on first access, which must come after the fragment
     * is attached.
     */
    public final Lazy sharedViewModelLazy = LazyKt.lazy(() -> {
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(SharedOrderPickingViewModel.class);
        return (SharedOrderPickingViewModel) viewModel;
    });
    /**
     * On first access it also reads the order ids from the shared view model, so the shared model
     * is resolved before this one.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> {
        var viewModel = (BarcodeScannerOrderPickingViewModel) MiscUtils.getFragmentViewModel(this,
                BarcodeScannerOrderPickingViewModel.class, null, 2);
        viewModel.orderIds = getSharedViewModel().getOrderIds();
        return viewModel;
    });

    @NonNull
    public final SharedOrderPickingViewModel getSharedViewModel() {
        return (SharedOrderPickingViewModel) sharedViewModelLazy.getValue();
    }

    @NonNull
    public final BarcodeScannerOrderPickingViewModel getViewModel() {
        return (BarcodeScannerOrderPickingViewModel) viewModelLazy.getValue();
    }

    /**
     * Reached both from the data source and directly from updateItems when the source is already
     * invalid.
     */
    @Override
    public void onInvalidated() {
        // The adapter sync is posted to the main thread rather than run inside this callback.
        AppSchedulers.main.scheduleDirect(new ScannerAdapterSyncRunnable(this));
    }

    /**
     * Sends the row's taken count plus one, e.g. taken 3 becomes 4; the shared view model receives
     * the new absolute value, not a delta.
     */
    @Override
    public void onIncrement(@NonNull final OrderPickingProduct item) {
        getSharedViewModel().updateOrderItem(item.productId, item.productAttributeId, item.taken + 1);
    }

    /**
     * Sends taken minus one as the new absolute value, e.g. taken 3 becomes 2.
     */
    @Override
    public void onDecrement(@NonNull final OrderPickingProduct item) {
        getSharedViewModel().updateOrderItem(item.productId, item.productAttributeId, item.taken - 1);
    }

    /**
     * Sets taken to the row's full quantity whatever it currently is, e.g. taken 2 of quantity 5
     * becomes 5.
     */
    @Override
    public void onPickAll(@NonNull final OrderPickingProduct item) {
        getSharedViewModel().updateOrderItem(item.productId, item.productAttributeId, item.quantity);
    }

    /**
     * Opens a TakenQuantityFragment through the parent fragment manager with no tag, passing the
     * row's ids, name and both counts as arguments.
     */
    @Override
    public void onItemClick(@NonNull final OrderPickingProduct item) {
        TakenQuantityFragment fragment = new TakenQuantityFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("product_id", item.productId);
        arguments.putLong("product_attribute_id", item.productAttributeId);
        arguments.putString("product_name", item.productName);
        arguments.putInt("taken", item.taken);
        arguments.putInt("quantity", item.quantity);
        fragment.setArguments(arguments);
        fragment.show(getParentFragmentManager(), null);
    }

    /**
     * The camera restarts here only after onAnimationEnd has set isScanning; before that, the
     * first start waits for the enter animation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getViewModel().isScanning) {
            var scannerView = binding.scannerView;
            scannerView.setResultHandler(this);
            scannerView.setFormats(BarcodeFormat.ALL_FORMATS);
            scannerView.startCamera();
        }
    }

    /**
     * Stops the camera on every pause, then saves the list position into the attributes read by
     * onViewCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.scannerView.stopCamera();

        // Stays null when the RecyclerView has no adapter or one of another type, and then no
        // state is saved.
        PagingRecyclerAdapter pagingAdapter = null;
        var adapter = binding.recyclerView.getAdapter();

        if (adapter instanceof OrderPickingAdapter) {
            pagingAdapter = (OrderPickingAdapter) adapter;
        }

        if (pagingAdapter != null) {
            PageState pageState = AppUtilsKt.getPageState(pagingAdapter);

            Map<String, Object> attributes = getAttributes();
            attributes.put("current_page_key", pageState.currentPageKey);
            attributes.put("item_position", pageState.itemPosition);
            attributes.put("item_position_on_page", pageState.itemPositionOnPage);
            attributes.put("item_top_offset", pageState.itemTopOffset);

            // The current list is null until a first list has been submitted.
            var pagedList = pagingAdapter.getDiffer().getCurrentList();

            if (pagedList != null) {
                var dataSource = pagedList.getDataSource();

                if (dataSource != null) {
                    // Unregistered while paused so an invalidation does not post an adapter sync
                    // into a paused fragment; updateItems registers it again on the next list.
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    /**
     * Builds the list and toolbar, then starts the first load from the saved page.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }

        toolbarDelegate.getToolbar(this).setNavigationOnClickListener(new ToolbarNavigationListener(this));
        toolbarDelegate.getTitleView(this).setText(R.string.order_picking);

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new BlockIndentDecoration(recyclerView.getContext(), null, null, null,
                R.dimen.block_indent));

        final OrderPickingAdapter adapter = new OrderPickingAdapter();
        // Row actions come back to onIncrement, onDecrement, onPickAll and onItemClick.
        adapter.listener = BarcodeScannerOrderPickingFragment.this;
        recyclerView.setAdapter(adapter);

        binding.flashImageView.setOnClickListener(new ScannerFlashClickListener(this));

        var viewModel = getViewModel();
        var integer = getAttributes().get("current_page_key");
        // Only an Integer saved by onPause is used; e.g. a stored 3 resumes from page 3, while a
        // missing or non-Integer value starts at page 1.
        viewModel.currentPage = integer instanceof Integer ? (int) integer : 1;
        viewModel.load();
    }

    /**
     * Handles every decoded frame from the scanner view; only the first result inside each reset
     * window starts a search.
     */
    @Override
    public void handleResult(@Nullable Result result) {
        // Null results return without resuming the preview.
        if (result == null || result.getContents() == null) {
            return;
        }

        var barcode = result.getContents();
        // ZBarScannerView delivers no further results until the preview is resumed, so this runs
        // even for results that are then ignored.
        binding.scannerView.resumeCameraPreview(this);

        if (barcodeHandled) {
            return;
        }

        // handle this result only at the first time
        barcodeHandled = true;

        // A blank barcode sets the flag and schedules the reset but starts no search.
        if (!StringsKt.isBlank(barcode)) {
            var viewModel = getViewModel();
            viewModel.barcode = barcode;
            MutableLiveData liveData = viewModel.getSearchData();
            // The search state is reset before the new request so the previous barcode's result is
            // not shown for this one.
            viewModel.resetState(liveData);
            viewModel.execute(liveData, new BarcodeScannerObserveListFunction(viewModel));
            // BarcodeSearchStateHandler receives this search's state changes.
            observeState(liveData, new BarcodeSearchStateHandler(BarcodeScannerOrderPickingFragment.this));
        }

        binding.scannerView.postDelayed(new ScanFlagResetter(BarcodeScannerOrderPickingFragment.this), 1000L);
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // Slide animations are drawn above the other fragments
        if (getView() != null) {
            // Slide-in and slide-out animations get translation Z 1 so this view draws over the
            // other fragment; every other animation gets 0.
            getView().setTranslationZ(nextAnim == R.anim.anim_fragment_slide_left || nextAnim == R.anim.anim_fragment_slide_right ? 1f : 0f);
        }

        Animation animation = null;

        // Initialize camera only after the fragment's animation is finished
        if (nextAnim != 0
                && !isRemoving()
                && !getViewModel().isScanning) {
            animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Marking scanning first makes later onResume calls restart the camera and
                    // keeps later animations from starting it again.
                    getViewModel().isScanning = true;

                    var scannerView = binding.scannerView;
                    scannerView.setResultHandler(BarcodeScannerOrderPickingFragment.this);
                    scannerView.setFormats(BarcodeFormat.ALL_FORMATS);
                    scannerView.startCamera();

                    // Also starts the shared picked-quantity computation and observes its state
                    // through PickedQuantityStateHandler, once per scanning start.
                    var sharedViewModel = getSharedViewModel();
                    MutableLiveData observableOrders = sharedViewModel.getQuantityData();
                    sharedViewModel.execute(observableOrders, new TakenAndTotalQuantityFunction(sharedViewModel));

                    observeState(observableOrders, new PickedQuantityStateHandler(BarcodeScannerOrderPickingFragment.this));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }

        return animation;
    }

    /**
     * Inflates the layout with no parent, then checks each required child in turn before building
     * the binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_picking_barcode_scanner, null, false);
        // id always holds the most recent lookup, so the exception names the first view that is
        // missing, e.g. R.id.hintTextView when the app bar and flash views exist but the hint does
        // not.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.flashImageView;
            ImageView flashImageView = (ImageView) view.findViewById(R.id.flashImageView);
            if (flashImageView != null) {
                id = R.id.hintTextView;
                TextView hintTextView = (TextView) view.findViewById(R.id.hintTextView);
                if (hintTextView != null) {
                    id = R.id.placeholder;
                    Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
                    if (placeholder != null) {
                        id = R.id.progressView;
                        ProgressView progressView = (ProgressView) view.findViewById(R.id.progressView);
                        if (progressView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.scannerView;
                                ZBarScannerView scannerView = (ZBarScannerView) view.findViewById(R.id.scannerView);
                                if (scannerView != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new FragmentOrderPickingBarcodeScannerBinding(root, appBarLayout,
                                            flashImageView, hintTextView, placeholder, progressView, recyclerView,
                                            scannerView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Receives each search result list; an empty list shows only the hint, and a non-empty list is
     * wired to its data source and submitted to the adapter.
     */
    public final void updateItems(@NonNull PagedList<OrderPickingProduct> pagedList) {
        if (pagedList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);

            // Quotes the scanned barcode after the not-found text, e.g. barcode 4006381333931
            // gives the message followed by "4006381333931".
            binding.hintTextView.setText(String.format("%s \"%s\"",
                    getString(R.string.product_not_found_with_barcode),
                    getViewModel().barcode));
            binding.hintTextView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.hintTextView.setVisibility(View.GONE);

            // The cast requires the list's data source to be an OrderPickingProductPager.
            var itemsDataSource = (OrderPickingProductPager) pagedList.getDataSource();
            // All subscriptions below deliver on the main thread.
            Scheduler scheduler = AppSchedulers.main;

            Disposable loadStateDisposable = itemsDataSource.loadStateEvents
                    .observeOn(scheduler)
                    .subscribe(new ItemsSuccessConsumer(BarcodeScannerOrderPickingFragment.this), new ErrorDisplayConsumer(BarcodeScannerOrderPickingFragment.this));
            // Each subscription is registered on the data source rather than kept in the fragment.
            itemsDataSource.addDisposables(new Disposable[]{loadStateDisposable});

            itemsDataSource.addInvalidatedCallback(BarcodeScannerOrderPickingFragment.this);
            // A source invalidated before the list reached the screen no longer calls back: reload at once.
            if (itemsDataSource.isInvalid()) {
                onInvalidated();
            }

            var recyclerAdapter = binding.recyclerView.getAdapter();
            OrderPickingAdapter adapter = recyclerAdapter instanceof OrderPickingAdapter
                    ? (OrderPickingAdapter) recyclerAdapter : null;

            // Without an OrderPickingAdapter, neither item-event subscription is made and the list
            // is not submitted.
            if (adapter != null) {
                // Item-change events go to ScanResultConsumer and item-update events go to
                // ItemsConsumer, and both share one error handler.
                Disposable itemChangeDisposable = itemsDataSource.itemChangeEvents
                        .observeOn(scheduler)
                        .subscribe(new ScanResultConsumer(adapter, itemsDataSource, BarcodeScannerOrderPickingFragment.this), new ItemsErrorHandler(BarcodeScannerOrderPickingFragment.this));
                itemsDataSource.addDisposables(new Disposable[]{itemChangeDisposable});

                Disposable itemUpdateDisposable = itemsDataSource.itemUpdateEvents
                        .observeOn(scheduler)
                        .subscribe(new ItemsConsumer(adapter, itemsDataSource, BarcodeScannerOrderPickingFragment.this), new ItemsErrorHandler(BarcodeScannerOrderPickingFragment.this));
                itemsDataSource.addDisposables(new Disposable[]{itemUpdateDisposable});

                // ItemsObserver is passed as the callback that runs when the new list is committed
                // to the adapter.
                adapter.getDiffer().submitList(pagedList, new ItemsObserver(itemsDataSource, BarcodeScannerOrderPickingFragment.this));
            }
        }
    }
}
