/*
 * Shows a camera scanner next to a list of earlier product searches and hands a code back to the
 * caller. A scan whose format is on the "barcode_format_ids" list is passed to search, which runs
 * a connection check, a query and result processing in the view model on the io scheduler and
 * posts the states into a new LiveData observed here. When that succeeds, the history is reloaded
 * and the view model's found flag decides between setting RESULT_OK with the code and showing a
 * not-found toast. The activity stays open while it searches, and only picking a history row
 * finishes it. searchHistory is the list given to the adapter, and the remove path edits it in
 * place and then refreshes the adapter.
 */
package com.melvirix.assistant.ui.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BarcodeScannerStateHandler;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BlockIndentDecoration;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import timber.log.Timber;
import unnamed.MiscUtils;
import kotlin.jvm.internal.TypeIntrinsics;
import unnamed.ProcessSearchResult;
import unnamed.ProductListAdapter;
import unnamed.ProductViaBarcode;
import unnamed.RemoveErrorConsumer;
import unnamed.ConnectionLookupFunction;
import unnamed.RemoveStateForwarder;
import unnamed.RemoveSuccessConsumer;
import unnamed.Result2;
import unnamed.ScannerScreenBinding;
import unnamed.SearchBackClickListener;
import unnamed.SearchByQuery;
import unnamed.BarcodeSearchErrorConsumer;
import unnamed.SearchFoundObserver;
import unnamed.SearchStateForwarder;
import unnamed.SearchSuccessConsumer;
import kotlin.collections.CollectionsKt;
import unnamed.UiMessages;
import kotlin.Unit;

/**
 * An activity to show barcode scanner and search history
 */
public final class SearchBarcodeScannerActivity extends AppCompatActivity
        implements ZBarScannerView.ResultHandler, ProductListAdapter.OnItemClickListener {

    public static final Companion companion = new Companion(null);

    /**
     * Resolved on the first getViewModel call, so no view model lookup happens while the activity
     * is being constructed.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<SearchBarcodeScannerViewModel>() {
        @Override
        public SearchBarcodeScannerViewModel invoke() {
            return (SearchBarcodeScannerViewModel) MiscUtils.getActivityViewModel(SearchBarcodeScannerActivity.this,
                    SearchBarcodeScannerViewModel.class, null, 2);
        }
    });

    public ScannerScreenBinding binding;
    /**
     * The same list object is passed to ProductListAdapter in setupRecyclerView; the remove path
     * edits this list and then calls notifyDataSetChanged, so replacing the field would leave the
     * adapter showing the old list.
     */
    public List<ProductViaBarcode> searchHistory;

    public SearchBarcodeScannerActivity() {
        List<ProductViaBarcode> m;
        // Starts as an empty mutable list, so the adapter and the removal code can run before any
        // history arrives.
        m = CollectionsKt.toMutableList(EmptyList.INSTANCE);
        this.searchHistory = m;
    }

    public final SearchBarcodeScannerViewModel getViewModel() {
        return (SearchBarcodeScannerViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.melvirix.assistant.prestashop.R.layout.activity_barcode_scanner, null,
                false);
        // Bind the required views of the inflated layout
        int missingId = com.melvirix.assistant.prestashop.R.id.guideLine;
        Guideline guideline = (Guideline) view.findViewById(com.melvirix.assistant.prestashop.R.id.guideLine);
        if (guideline != null) {
            // missingId follows the lookups in order (guideline, scanHistory, scannerView,
            // toolbar), so the exception below names the first view that is absent.
            missingId = com.melvirix.assistant.prestashop.R.id.scanHistory;
            RecyclerView scanHistory = (RecyclerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.scanHistory);
            if (scanHistory != null) {
                missingId = com.melvirix.assistant.prestashop.R.id.scannerView;
                ZBarScannerView scannerView = (ZBarScannerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.scannerView);
                if (scannerView != null) {
                    missingId = com.melvirix.assistant.prestashop.R.id.toolbar;
                    Toolbar toolbarView = (Toolbar) view.findViewById(com.melvirix.assistant.prestashop.R.id.toolbar);
                    if (toolbarView != null) {
                        // The cast assumes the layout's root view is a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ScannerScreenBinding inflate = new ScannerScreenBinding(root, guideline, scanHistory, scannerView, toolbarView);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");

                        binding = inflate;
                        setContentView(root);

                        Toolbar toolbar = binding.toolbar;
                        toolbar.setNavigationIcon(com.melvirix.assistant.prestashop.R.drawable.ic_back_navigation);
                        toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));

                        ZBarScannerView scanner = binding.scannerView;
                        Intent intent = getIntent();
                        Bundle extras = intent == null ? null : intent.getExtras();
                        // Stays null when the intent carries no extras or no id list; in that case
                        // handleResult accepts no scan, because it reads the same missing list.
                        List<BarcodeFormat> formats = null;
                        if (extras != null) {
                            ArrayList<Integer> integerArrayList = extras.getIntegerArrayList("barcode_format_ids");
                            if (integerArrayList != null) {
                                ArrayList<BarcodeFormat> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(integerArrayList, 10));
                                for (Integer barcodeFormatId : integerArrayList) {
                                    Intrinsics.checkNotNullExpressionValue(barcodeFormatId, "it");
                                    arrayList.add(BarcodeFormat.getFormatById(barcodeFormatId.intValue()));
                                }
                                formats = arrayList;
                            }
                        }
                        scanner.setFormats(formats);
                        scanner.setResultHandler(this);

                        // A fresh history load starts on every onCreate, including after
                        // recreation, and its LiveData is observed with this activity as lifecycle
                        // owner.
                        LiveData<Result2<List<ProductViaBarcode>>> data = getViewModel().loadHistory();
                        MiscUtils.observeWithPrevious(data, this, new BarcodeScannerStateHandler(this));

                        // Runs after binding is assigned, which setupRecyclerView needs to reach
                        // the RecyclerView.
                        setupRecyclerView();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.scannerView.startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes this activity as handler again when the preview resumes, so decoded codes keep
        // reaching handleResult.
        binding.scannerView.resumeCameraPreview(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.scannerView.stopCameraPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.scannerView.stopCamera();
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning off motion event splitting keeps a multi-touch gesture from reaching two history
        // rows at once.
        recyclerView.setMotionEventSplittingEnabled(false);

        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The dimension is passed as a resource id boxed in an Integer, not as a pixel value.
        recyclerView.addItemDecoration(new BlockIndentDecoration(context2, null, null, null,
                Integer.valueOf(com.melvirix.assistant.prestashop.R.dimen.block_indent)));

        ProductListAdapter mAdapter = new ProductListAdapter(this.searchHistory);
        // Routes row clicks to onHistoryItemRemove, onHistoryItemSearch and onHistoryItemSelect in
        // this class.
        mAdapter.listener = this;
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Each call builds its own Rx chain and LiveData and adds a new observer, so repeated scans of
     * the same code start separate searches that each report on their own. The disposable is added
     * to the view model, so it stays registered with the view model rather than with this
     * activity.
     */
    public final void search(final String query) {
        SearchBarcodeScannerViewModel viewModel = getViewModel();
        // A null query throws here, after the view model lookup and before any request starts.
        Intrinsics.checkNotNullParameter(query, "searchQuery");
        MutableLiveData<Result2<List<ProductViaBarcode>>> resultData = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(new SearchByQuery(viewModel, query))
                .map(new ProcessSearchResult(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new SearchStateForwarder(resultData))
                .subscribe(new SearchSuccessConsumer(resultData), new BarcodeSearchErrorConsumer(resultData));
        viewModel.addDisposables(new Disposable[]{disposable});

        MiscUtils.observeWithPrevious(resultData, this, new Function1<Result2<? extends List<? extends ProductViaBarcode>>, Unit>() {
            @Override
            public Unit invoke(Result2<? extends List<? extends ProductViaBarcode>> result) {
                Result2<? extends List<? extends ProductViaBarcode>> resultState = result;
                Intrinsics.checkNotNullParameter(resultState, "state");
                if (resultState instanceof Result2.Success) {
                    LiveData<Result2<List<ProductViaBarcode>>> data = SearchBarcodeScannerActivity.this.getViewModel().loadHistory();
                    MiscUtils.observeWithPrevious(data, SearchBarcodeScannerActivity.this, new SearchFoundObserver(SearchBarcodeScannerActivity.this));
                    // On a found product the result is set but the activity is not finished, so a
                    // later successful search replaces it; whichever setResult ran last before
                    // finish is what the caller receives.
                    if (SearchBarcodeScannerActivity.this.getViewModel().found) {
                        Activity activity = SearchBarcodeScannerActivity.this;
                        Intent intent = new Intent();
                        intent.putExtra("result", query);
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                    else {
                        Activity activity = SearchBarcodeScannerActivity.this;
                        String string = activity.getString(com.melvirix.assistant.prestashop.R.string.error_product_not_found);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_product_not_found)");
                        UiMessages.showToast(activity, string, 0, 4);
                    }
                } else if (resultState instanceof Result2.Failure) {
                    Activity activity = SearchBarcodeScannerActivity.this;
                    String string = activity.getString(com.melvirix.assistant.prestashop.R.string.error_failed_to_load_data);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_failed_to_load_data)");
                    UiMessages.showToast(activity, string, 0, 4);
                }
                return Unit.INSTANCE;
            }
        });

        // Runs right after the search is started, before any of its results arrive.
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHistoryItemRemove(View itemView, final String ean13) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        SearchBarcodeScannerViewModel viewModel = getViewModel();
        MutableLiveData<Result2<List<ProductViaBarcode>>> resultData = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMapCompletable(new ConnectionLookupFunction(viewModel, ean13))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new RemoveStateForwarder(resultData))
                .subscribe(new RemoveSuccessConsumer(resultData), new RemoveErrorConsumer(resultData));
        viewModel.addDisposables(new Disposable[]{disposable});

        MiscUtils.observeWithPrevious(resultData, this, new Function1<Result2<? extends List<? extends ProductViaBarcode>>, Unit>() {
            @Override
            public Unit invoke(Result2<? extends List<? extends ProductViaBarcode>> result) {
                Result2<? extends List<? extends ProductViaBarcode>> resultState = result;
                Intrinsics.checkNotNullParameter(resultState, "state");
                if (resultState instanceof Result2.Success) {
                    List<ProductViaBarcode> list = SearchBarcodeScannerActivity.this.searchHistory;
                    String str = ean13;
                    Iterator<ProductViaBarcode> it = list.iterator();
                    // First history entry with this code, or null when there is none
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        // Matches on ean13 with a null-safe equality, so the loop stops at the
                        // first match; with entries whose codes are "1", "2", "2", removing "2"
                        // drops only the second entry.
                        if (Intrinsics.areEqual(((ProductViaBarcode) next).ean13, str)) {
                            break;
                        }
                    }
                    // When nothing matched, next is null, and removing null from a list that holds
                    // no null changes nothing; the adapter is still notified.
                    TypeIntrinsics.asMutableCollection(list).remove(next);
                    RecyclerView.Adapter<?> adapter = SearchBarcodeScannerActivity.this.binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (resultState instanceof Result2.Failure) {
                    Activity activity = SearchBarcodeScannerActivity.this;
                    String string = activity.getString(com.melvirix.assistant.prestashop.R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    UiMessages.showToast(activity, string, 0, 4);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void handleResult(Result rawResult) {
        Intrinsics.checkNotNullParameter(rawResult, "rawResult");

        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        ArrayList<Integer> formatIds = extras == null ? null : extras.getIntegerArrayList("barcode_format_ids");
        // A missing id list compares as null against Boolean.TRUE, so no scan is accepted without
        // the extra.
        boolean isExpectedFormat = Intrinsics.areEqual(formatIds == null ? null :
                formatIds.contains(rawResult.getBarcodeFormat().getId()), Boolean.TRUE);

        if (isExpectedFormat) {
            search(rawResult.getContents());
            binding.scannerView.resumeCameraPreview(this);
        } else {
            Timber.d("rawResult.barcodeFormat is unexpected");
            binding.scannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void onHistoryItemSearch(View itemView, String searchPhrase) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        search(searchPhrase);
    }

    @Override
    public void onHistoryItemSelect(View itemView, String scanResult) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intent intent = new Intent();
        intent.putExtra("result", scanResult);
        setResult(Activity.RESULT_OK, intent);
        binding.scannerView.stopCamera();
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
