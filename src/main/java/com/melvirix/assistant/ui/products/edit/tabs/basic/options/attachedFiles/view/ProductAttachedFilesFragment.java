/*
 * Shows a paged list of files that can be attached to a product, with a checkbox on each row. When
 * a row is checked or unchecked, the view model's attachedFileIds list is updated; if that list
 * has not been loaded yet, the product's current ids are fetched first and the change is applied
 * on top of them. The activity-scoped shared edit view model supplies the product id, and its
 * merged state is observed only after the enter animation finishes. The list's data source
 * invalidation callback is removed in onPause and added again in onResume, and the paging position
 * is written to the page attributes on pause. A picked file's Uri opens the edit screen.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.BasePageFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import unnamed.AppSchedulers;
import unnamed.AppUtilsKt;
import unnamed.AttachedFileAdapter;
import unnamed.AttachedFileIdsLoader;
import unnamed.AttachedFilesClickListener;
import unnamed.AddAttachedFileClickListener;
import unnamed.AttachedFilesRefresher;
import unnamed.SaveAttachedFilesFunction;
import unnamed.BlockIndentDecoration;
import unnamed.ReturnConfirmationDialog;
import unnamed.RxUtils;
import unnamed.FragmentStateCallback;
import unnamed.Item;
import androidx.lifecycle.MutableLiveData;
import unnamed.MiscUtils;
import unnamed.PageState;
import unnamed.PagingRecyclerAdapter;
import unnamed.ProductAttachedFilesBinding;
import unnamed.ProductAttachedFilesMenuListener;
import unnamed.ProductAttachedFilesRefreshListener;
import unnamed.PackItemLoadingPoster;
import unnamed.SuccessResultPoster;
import unnamed.AttachedFilesListObserver;
import unnamed.Result2;
import unnamed.ResultErrorConsumer;
import unnamed.ResultLoadingConsumer;
import unnamed.ResultSuccessConsumer;
import unnamed.SimpleDialogFragment;
import unnamed.UiMessages;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

/**
 * Class represents full-sized list of attached files. Also allows to check attached files and add a new one.
 */
public final class ProductAttachedFilesFragment extends BasePageFragment
    implements DataSource.InvalidatedCallback, AttachedFileAdapter.OnItemCheckedListener,
    SimpleDialogFragment.Listener, ReturnConfirmationDialog.ConfirmationListener, DialogInterface.OnDismissListener {

    public static final int UNSET = 0;

    /**
     * Created on first access; it copies the shared model's product id into lastAttachedId, using
     * 0 when the id is null.
     */
    private final Lazy<ProductAttachedFilesViewModel> viewModel;
    public ProductAttachedFilesBinding binding;
    private final Lazy<ProductEditSharedViewModel> editSharedViewModel;

    /**
     * Both lazies resolve on first use, so they must not be read before the fragment is attached
     * to an activity.
     */
    public ProductAttachedFilesFragment() {
        // Shared view model is scoped to the activity
        editSharedViewModel = LazyKt.lazy(() -> {
            ComponentActivity activity = requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Builds the same key that ViewModelProvider.get(Class) uses by default. Any fragment
            // that asks the activity for this class by default therefore gets this same instance.
            String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel sharedViewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
            return (ProductEditSharedViewModel) sharedViewModel;
        });
        viewModel = LazyKt.lazy(() -> {
            ProductAttachedFilesViewModel vm = (ProductAttachedFilesViewModel) MiscUtils.getFragmentViewModel(this, ProductAttachedFilesViewModel.class, null, 2);
            Long productId = editSharedViewModel.getValue().getProductId(); vm.lastAttachedId = productId != null ? productId : 0L;
            return vm;
        });
    }

    public final ProductAttachedFilesViewModel getAttachedFilesViewModel() {
        return viewModel.getValue();
    }

    /** The screen's view model (the name its listeners use). */
    public final ProductAttachedFilesViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached, so layout params from the
        // container are not applied.
        View view = inflater.inflate(R.layout.fragment_product_edit_attached_files, null, false);
        // missingId always holds the id being looked up at that moment. For example, if
        // appBarLayout is absent, it equals R.id.appBarLayout when the exception below names it.
        int missingId = R.id.addAttachedFileButton;
        FloatingActionButton addAttachedFileButton = (FloatingActionButton) view.findViewById(R.id.addAttachedFileButton);
        if (addAttachedFileButton != null) {
            missingId = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                missingId = R.id.placeholder;
                Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
                if (placeholder != null) {
                    missingId = R.id.progressView;
                    ProgressView progressView = (ProgressView) view.findViewById(R.id.progressView);
                    if (progressView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.swipeRefreshLayout;
                            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.toolbarTitleTextView;
                                    TextView toolbarTitleTextView = (TextView) view.findViewById(R.id.toolbarTitleTextView);
                                    if (toolbarTitleTextView != null) {
                                        // Assumes the layout's root element is a
                                        // CoordinatorLayout.
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        binding = new ProductAttachedFilesBinding(root, addAttachedFileButton, appBarLayout,
                                            placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar,
                                            toolbarTitleTextView);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(R.menu.fragment_product_edit_attached_files);
        toolbar.setNavigationOnClickListener(new AttachedFilesClickListener(this));
        toolbar.setOnMenuItemClickListener(new ProductAttachedFilesMenuListener(this));

        RecyclerView attachedFiles = binding.recyclerView;
        attachedFiles.setLayoutManager(new LinearLayoutManager(attachedFiles.getContext()));
        Integer blockIndent = R.dimen.block_indent;
        attachedFiles.addItemDecoration(new BlockIndentDecoration(attachedFiles.getContext(), null, null, null, blockIndent));
        AttachedFileAdapter adapter = new AttachedFileAdapter();
        // The fragment receives checkbox changes through onItemChecked.
        adapter.listener = this;
        attachedFiles.setAdapter(adapter);
        // With no item animator, rows are redrawn in place without animations.
        attachedFiles.setItemAnimator(null);

        binding.addAttachedFileButton.setOnClickListener(new AddAttachedFileClickListener(this));

        binding.swipeRefreshLayout.setOnRefreshListener(new ProductAttachedFilesRefreshListener(this));

        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }

        ProductAttachedFilesViewModel vm = getAttachedFilesViewModel();
        Bundle bundle = getPageBundle();
        // Restores the page from the page bundle's "current_page_key", the same key onPause writes
        // into getAttributes(). When there is no bundle, or the key is absent, the page defaults
        // to 1.
        vm.currentPage = bundle != null ? bundle.getInt("current_page_key", 1) : 1;
        // Starts loading before observing, so the observer receives the paging data as soon as it
        // is attached.
        vm.loadPage();
        observeState(vm.getPagingData(), new AttachedFilesListObserver(this));
    }

    @Override
    public void onItemChecked(Item item, boolean isChecked) {
        // A non-null list means the product's ids are already known, so the change is applied
        // immediately.
        if (getAttachedFilesViewModel().attachedFileIds != null) {
            if (isChecked) {
                getAttachedFilesViewModel().addAttachedFileId(item.id);
            } else {
                ProductAttachedFilesViewModel vm = getAttachedFilesViewModel();
                List<Long> attachedFileIds = vm.attachedFileIds;
                // Boxing with Long.valueOf selects List.remove(Object); a bare long would not
                // compile as an index and would not remove the id.
                attachedFileIds.remove(Long.valueOf(item.id));
            }
            return;
        }
        // The ids are not loaded yet, so the product's attached ids are fetched first and this
        // check is applied afterwards.
        ProductAttachedFilesViewModel vm = getAttachedFilesViewModel();
        Objects.requireNonNull(vm);
        MutableLiveData result = new MutableLiveData<>();
        Disposable disposable = RxUtils.toSingle(vm.connectionManager.getCurrentConnectionSet())
            .flatMap(new AttachedFileIdsLoader(vm))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new ResultLoadingConsumer(result))
            .subscribe(ids -> result.setValue(new Result2.Success<>(ids)), new ResultErrorConsumer(result));
        vm.disposeOnRecreate(new Disposable[]{disposable});
        observeState(result, state -> {
            Result2 stateResult = (Result2) state;
            // Only a success is acted on. On failure, attachedFileIds is left untouched and this
            // check is not recorded.
            if (stateResult instanceof Result2.Success) {
                for (Number id : (Iterable<Number>) ((Result2.Success) stateResult).data) {
                    getAttachedFilesViewModel().addAttachedFileId(id.longValue());
                }
                // The server ids are added first and the toggle is applied last. This ensures the
                // toggle is not overwritten by the loaded list.
                if (isChecked) {
                    getAttachedFilesViewModel().addAttachedFileId(item.id);
                } else {
                    List<Long> attachedFileIds = getAttachedFilesViewModel().attachedFileIds;
                    attachedFileIds.remove(Long.valueOf(item.id));
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs the completable built by SaveAttachedFilesFunction for the current connection. When it
     * finishes or fails, the result is used to stop the swipe-refresh indicator.
     */
    public final void loadAttachedFiles() {
        ProductAttachedFilesViewModel vm = getAttachedFilesViewModel();
        Objects.requireNonNull(vm);
        MutableLiveData result = new MutableLiveData<>();
        Disposable disposable = RxUtils.toSingle(vm.connectionManager.getCurrentConnectionSet())
            .flatMapCompletable(new SaveAttachedFilesFunction(vm))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new PackItemLoadingPoster(result))
            .subscribe(new SuccessResultPoster(result), new ResultErrorConsumer(result));
        vm.disposeOnRecreate(new Disposable[]{disposable});
        observeState(result, state -> {
            Result2 stateResult = (Result2) state;
            if (stateResult instanceof Result2.Success) {
                // The indicator is stopped in both terminal states; the loading state leaves it
                // spinning.
                binding.swipeRefreshLayout.setRefreshing(false);
            } else if (stateResult instanceof Result2.Failure) {
                Throwable throwable = ((Result2.Failure) stateResult).throwable;
                binding.swipeRefreshLayout.setRefreshing(false);
                View rootView = getView();
                // getView() is null once the view is destroyed, and in that case no snackbar is
                // shown.
                if (rootView != null) {
                    UiMessages.showErrorSnackbar(rootView, throwable, null, 0, 12);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /* Callbacks implementation */

    @Override
    public void onInvalidated() {
        // Paging data sources may report invalidation from a background thread, so the refresh is
        // posted to the main scheduler.
        AppSchedulers.main.scheduleDirect(new AttachedFilesRefresher(this));
    }

    @Override
    public void onConfirmed() {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }

    @Override
    public void onRefreshConfirmed() {
        // Clearing the list makes the next checkbox change fetch the ids from the server again.
        getAttachedFilesViewModel().attachedFileIds = null;
        loadAttachedFiles();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog in any way stops the refresh indicator, so a declined refresh does
        // not keep spinning.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only when the list uses an AttachedFileAdapter; any other adapter
        // is skipped.
        PagingRecyclerAdapter adapter = null;
        RecyclerView.Adapter recyclerAdapter = binding.recyclerView.getAdapter();
        if (recyclerAdapter instanceof AttachedFileAdapter) {
            adapter = (AttachedFileAdapter) recyclerAdapter;
        }
        if (adapter != null) {
            // Captures the page key and the item position and offset, and stores them in the
            // attributes under fixed keys; "current_page_key" is the key onViewCreated reads.
            PageState pageState = AppUtilsKt.capturePageState(adapter);
            Map<String, Object> attrs = getAttributes();
            attrs.put("current_page_key", pageState.pageKey);
            attrs.put("item_position", pageState.itemPosition);
            attrs.put("item_position_on_page", pageState.itemPositionOnPage);
            attrs.put("item_top_offset", pageState.itemTopOffset);

            PagedList pagedList = adapter.getDiffer().getCurrentList();
            if (pagedList != null) {
                DataSource dataSource = pagedList.getDataSource();
                if (dataSource != null) {
                    // Detaching here means invalidations that happen while paused are not handled
                    // until onResume re-registers the callback.
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows the list's source again after onPause detached it (removed first, so it is not added twice); a
        // source invalidated meanwhile is reported now.
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        PagedList pagedList = adapter instanceof AttachedFileAdapter ? ((AttachedFileAdapter) adapter).getDiffer().getCurrentList() : null;
        if (pagedList != null && pagedList.getDataSource() != null) {
            pagedList.getDataSource().removeInvalidatedCallback(this);
            pagedList.getDataSource().addInvalidatedCallback(this);
            if (pagedList.getDataSource().isInvalid()) {
                onInvalidated();
            }
        }
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View rootView = getView();
        if (rootView != null) {
            // For the two slide animations, the view gets a translationZ of 1 so it draws above
            // its sibling; all other transitions reset it to 0.
            rootView.setTranslationZ(nextAnim == R.anim.anim_fragment_slide_left || nextAnim == R.anim.anim_fragment_slide_right ? 1f : 0);
        }
        // With no animation, when the fragment is being removed, or once the view model is marked
        // loaded, shared state is observed right away, but only on enter. Otherwise observation
        // waits for the animation to end.
        if (nextAnim == 0 || isRemoving() || getAttachedFilesViewModel().loaded) {
            // Also when it enters before it resumes (a recreated activity restores it so).
            if (enter) {
                observeState(editSharedViewModel.getValue().getMergedLiveData(), new FragmentStateCallback(this));
            }
            return null;
        } else {
            Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flag lives in the view model, so the fragment recreated later for the
                    // same screen skips the wait.
                    getAttachedFilesViewModel().loaded = true;
                    observeState(editSharedViewModel.getValue().getMergedLiveData(), new FragmentStateCallback(ProductAttachedFilesFragment.this));
                }
            });
            return animation;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results for request code 7001 are handled; all other request codes are ignored.
        if (requestCode != 7001) {
            return;
        }
        // RESULT_OK with an intent navigates onward, RESULT_CANCELED does nothing, and any other
        // result shows a read-failure snackbar.
        if (resultCode == Activity.RESULT_OK && data != null) {
            NavController navController = NavHostFragment.findNavController(this);
            //Pass uri to next fragment
            Uri uri = Objects.requireNonNull(data.getData());
            Bundle bundle = new Bundle();
            // android.net.Uri implements Parcelable, so this branch is the one taken; the
            // Serializable branch and the exception are generic fallbacks.
            if (Parcelable.class.isAssignableFrom(Uri.class)) {
                bundle.putParcelable("uri", uri);
            } else {
                if (!Serializable.class.isAssignableFrom(Uri.class)) {
                    throw new UnsupportedOperationException(Uri.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("uri", (Serializable) uri);
            }
            // The edit screen receives the picked file's Uri under the "uri" key.
            navController.navigate(R.id.toProductAttachedFileEditFragment, bundle, null, null);
        } else if (resultCode != Activity.RESULT_CANCELED) {
            View rootView = getView();
            if (rootView != null) {
                UiMessages.showErrorSnackbar(rootView, new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_FILE, null, 2), null, 0, 12);
            }
        }
    }
}
