/*
 * Hosts a product description editor built on a rich text editor and a raw HTML field, loading the
 * text through the description view model and saving it back. Two lazily created view models carry
 * the state: an activity-scoped shared one supplies the product id, the new-product flag and the
 * merged state observed once the enter animation ends, and a fragment-scoped one holds the draft
 * text, the description object and the Rx disposables. Loading and saving each build a
 * connection-checked Rx chain that posts Result2 values into a fresh MutableLiveData, which a
 * callback turns into progress, navigation, placeholder or error UI. The language popup and exit
 * checks first compare the editor HTML with the draft.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.description.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.assistant.views.dantikoRichText.GroupedCommandsEditorToolbar;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.Objects;

import net.zalroren.richtexteditor.android.RichTextEditor;

import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.ErrorResultConsumer;
import unnamed.ProductDescriptionTextWatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtilsKt;
import unnamed.LanguageSelectorPopup;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MiscUtils;
import unnamed.ProductDescriptionBinding;
import unnamed.ProductDescriptionCacheWriter;
import unnamed.ProductDescriptionDto;
import unnamed.ProductDescriptionEditFragmentArgs;
import unnamed.ProductDescriptionFetcher;
import unnamed.ProductDescriptionLoader;
import unnamed.ProductDescriptionMapper;
import unnamed.ProductDescriptionMenuListener;
import unnamed.ProductDescriptionRefreshFunction;
import unnamed.ProductDescriptionSaveFunction;
import unnamed.ProductDescriptionSaveMapper;
import unnamed.ProductDescriptionStateObserver;
import unnamed.ProductDescriptionUpdater;
import unnamed.Result2;
import unnamed.ResultConsumer;
import unnamed.ResultConsumer2;
import unnamed.ResultNotifier;
import unnamed.ResultNotifier4;
import unnamed.ReturnConfirmationDialog;
import unnamed.SimpleDialogFragment;
import unnamed.StateSavingFragment;
import unnamed.HtmlCallback;
import unnamed.StringUtils2;
import unnamed.ProductDescriptionRefreshListener;
import unnamed.ToolbarHelper;
import unnamed.ToolbarNavigationListener;
import kotlin.text.StringsKt;
import unnamed.UiMessages;
import kotlin.Unit;

/**
 * Fragment with product description WYSIWYG editor
 */
public final class ProductDescriptionEditFragment extends StateSavingFragment implements SimpleDialogFragment.Listener, ReturnConfirmationDialog.ConfirmationListener, DialogInterface.OnDismissListener {

    public static final int initialRequestCode = 0;
    /**
     * Assigned in onCreateView; any method that reads it runs only after the view exists.
     */
    public ProductDescriptionBinding binding;
    /**
     * Created in onViewCreated, so showLanguagePopup checks it for null before showing it.
     */
    public LanguageSelectorPopup languagePopup;
    public final ToolbarHelper viewHelper = new ToolbarHelper();
    /**
     * Both view models are created on first getValue, through the accessors near the end of the
     * class, not when the fragment is constructed.
     */
    public final Lazy sharedViewModel;
    public final Lazy viewModel;

    {
        sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
        viewModel = LazyKt.lazy(new DescriptionViewModelInitializer());
    }

    /**
     * Looks up the view model shared across the activity, so this fragment and its siblings in the
     * edit flow see the same product state; the activity must already be attached.
     */
    private final class SharedViewModelInitializer implements Function0 {
        @Override
        public Object invoke() {
            return (ProductEditSharedViewModel) MiscUtils.getActivityViewModel3(requireActivity(), ProductEditSharedViewModel.class, null, 2);
        }
    }

    /**
     * Builds the fragment-scoped view model and seeds it, on first access only, from the
     * navigation arguments and the shared view model.
     */
    private final class DescriptionViewModelInitializer implements Function0 {
        @Override
        public Object invoke() {
            ProductEditDescriptionViewModel model = (ProductEditDescriptionViewModel) MiscUtils.getFragmentViewModel(
                    ProductDescriptionEditFragment.this, ProductEditDescriptionViewModel.class, null, 2);
            Bundle bundle = requireArguments();
            // A missing isShortDescription argument fails hard here, the same rule onViewCreated
            // enforces.
            if (!StringUtils2.hasArgument(ProductDescriptionEditFragmentArgs.class, bundle, "isShortDescription")) {
                throw new IllegalArgumentException("Required argument \"isShortDescription\" is missing and does not have an android:defaultValue");
            }
            model.isShortDescription = bundle.getBoolean("isShortDescription");
            // The shared view model must already hold a product id, since it is unboxed into a
            // primitive long to seed the description object.
            Long productId = getSharedViewModel().getProductId();
            long longValue = productId;
            model.descriptionDto = new ProductDescriptionDto(longValue, null, 2);
            return model;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View v = getView();
        if (v != null) {
            // Slide-left and slide-right transitions lift this view to elevation 1 so it is drawn
            // above the outgoing fragment; any other transition resets it to 0.
            v.setTranslationZ(nextAnim == R.anim.anim_fragment_slide_left
                    || nextAnim == R.anim.anim_fragment_slide_right ? 1.0F : 0.0F);
        }
        Animation animation = null;
        // The merged state is observed only after the enter animation ends, so content binding
        // does not jank the transition. When there is no animation, or the fragment is being
        // removed, it is observed at once, but only if the fragment is still added. Returning null
        // keeps the default animation behaviour.
        if (nextAnim != 0 && !isRemoving()) {
            animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    observeState(getSharedViewModel().getMergedLiveData(), new ProductDescriptionStateObserver(ProductDescriptionEditFragment.this));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (isAdded()) {
            observeState(getSharedViewModel().getMergedLiveData(), new ProductDescriptionStateObserver(ProductDescriptionEditFragment.this));
        }
        return animation;
    }

    /**
     * Saves only when the view model reports a change; otherwise it shows a "no changes" snackbar
     * and stays on screen.
     */
    public final void saveDescription() {
        if (getViewModel().isDescriptionChanged()) {
            final ProductEditDescriptionViewModel viewModel = getViewModel();
            // The flag handed to the save step is the shared view model's isNewProduct value.
            final boolean isShort = getSharedViewModel().isNewProduct;
            final MutableLiveData state = new MutableLiveData<>();

            // Order of the chain: check connectivity, map the draft into a save request, perform
            // the save as a Completable on the io scheduler, then on the main thread apply the
            // update to the view model. Subscribing posts a loading state into the local LiveData;
            // completion posts success and an error posts a failure.
            AppUtils.checkConnectionSingle(viewModel.connectionManager.checkConnection())
                    .flatMap(new ProductDescriptionSaveMapper(viewModel))
                    .flatMapCompletable(new ProductDescriptionSaveFunction(viewModel, isShort))
                    .subscribeOn(AppSchedulers.io)
                    .observeOn(AppSchedulers.main)
                    .doOnComplete(new ProductDescriptionUpdater(viewModel))
                    .doOnSubscribe(new ResultConsumer(state))
                    .subscribe(new ResultNotifier(state), new ErrorResultConsumer(state));

            observeStateAndRetry(state, new Function1() {
                @Override
                public Object invoke(Object o) {
                    Result2 result = (Result2) o;
                    // Loading covers the screen with a translucent progress view and disables
                    // save, language change and markup editing, so a second save or language
                    // switch cannot start mid-request.
                    if (result instanceof Result2.Loading) {
                        final ProgressView progressView = binding.progressView;
                        Context context = requireContext();
                        progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
                        progressView.setVisibility(View.VISIBLE);
                        Menu menu = getToolbar(ProductDescriptionEditFragment.this).getMenu();
                        StringUtils2.setItemsEnabled(menu, R.id.action_save, false, R.id.action_change_language, false);
                        MenuItem menuItem = menu.findItem(R.id.action_edit_markup);
                        menuItem.setEnabled(false);
                    } else if (result instanceof Result2.Success) {
                        // A finished save leaves the screen at once.
                        NavHostFragment.findNavController(ProductDescriptionEditFragment.this).navigateUp();
                    } else if (result instanceof Result2.Failure) {
                        // A failure undoes every Loading change (hides the overlay, clears its
                        // background, re-enables the three actions) and shows the error on the
                        // fragment's view if it still exists.
                        final Throwable throwable = ((Result2.Failure) result).throwable;
                        final ProgressView progressView = binding.progressView;
                        progressView.setVisibility(View.GONE);
                        progressView.setBackgroundColor(Color.TRANSPARENT);
                        Menu menu = getToolbar(ProductDescriptionEditFragment.this).getMenu();
                        StringUtils2.setItemsEnabled(menu, R.id.action_save, true, R.id.action_change_language, true);
                        MenuItem menuItem = menu.findItem(R.id.action_edit_markup);
                        menuItem.setEnabled(true);
                        View view = getView();
                        if (view != null) {
                            UiMessages.showError(view, throwable, null, 0, 12);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            View view = getView();
            if (view != null) {
                String message = getString(R.string.no_changes_to_save);
                UiMessages.showMessage(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, as the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_product_description_edit, null, false);
        // The variable tracks the id of the view being looked up, so the exception below names the
        // first one that is missing from the layout.
        int i = R.id.contentLayout;
        ConstraintLayout root = view.findViewById(R.id.contentLayout);
        if (root != null) {
            i = R.id.editorToolbar;
            GroupedCommandsEditorToolbar editorToolbar = view.findViewById(R.id.editorToolbar);
            if (editorToolbar != null) {
                i = R.id.htmlEditText;
                EditText htmlEditText = view.findViewById(R.id.htmlEditText);
                if (htmlEditText != null) {
                    i = R.id.markupEditorGroup;
                    Group markupEditorGroup = view.findViewById(R.id.markupEditorGroup);
                    if (markupEditorGroup != null) {
                        i = R.id.placeholder;
                        Placeholder placeholder = view.findViewById(R.id.placeholder);
                        if (placeholder != null) {
                            i = R.id.progressView;
                            ProgressView progressView = view.findViewById(R.id.progressView);
                            if (progressView != null) {
                                i = R.id.richTextEditor;
                                RichTextEditor richTextEditor = view.findViewById(R.id.richTextEditor);
                                if (richTextEditor != null) {
                                    i = R.id.swipeRefreshLayout;
                                    CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        // The binding is created only when all eight child views
                                        // were found; any null drops through to the exception.
                                        this.binding = new ProductDescriptionBinding((ConstraintLayout) view, root, editorToolbar, htmlEditText,
                                                markupEditorGroup, placeholder, progressView, richTextEditor, swipeRefreshLayout);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Reverts the window to ADJUST_PAN, undoing the resize mode set in onCreate.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    /**
     * Each call builds a new state LiveData and chain; unlike the save chain, its subscription is
     * handed to the view model's disposables so it is disposed with the view model.
     */
    public final void loadDescription() {
        ProductEditDescriptionViewModel viewModel = getViewModel();
        final MutableLiveData state = new MutableLiveData<>();
        // Order: connectivity check, fetch, load, then map the result into the view model on io;
        // completion writes the cache on the main thread before success is posted.
        viewModel.addDisposables(AppUtils.checkConnectionSingle(viewModel.connectionManager.checkConnection())
                .flatMap(new ProductDescriptionFetcher(viewModel))
                .flatMap(new ProductDescriptionLoader(viewModel))
                .flatMapCompletable(new ProductDescriptionMapper(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnComplete(new ProductDescriptionCacheWriter(viewModel))
                .doOnSubscribe(new ResultConsumer2(state))
                .subscribe(new ResultNotifier(state), new ErrorResultConsumer(state)));

        observeStateAndRetry(state, new Function1() {
            @Override
            public Object invoke(Object o) {
                Result2 result = (Result2) o;
                // Success only stops the pull-to-refresh spinner; the content itself arrives
                // through the merged state observed after the enter animation.
                if (result instanceof Result2.Success) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else if (result instanceof Result2.Failure) {
                    ContentManager manager = getContentManager();
                    if (manager != null) {
                        // On failure the content manager swaps in the placeholder, whose retry
                        // action receives this fragment and the failed result.
                        ContentManager.showPlaceholder(manager, null,
                                new ProductDescriptionRefreshFunction(ProductDescriptionEditFragment.this, result), 1);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * An editor holding only an empty paragraph counts as unchanged while there is no description text yet.
     */
    public static final boolean isDescriptionChanged(ProductDescriptionEditFragment fragment, String value) {
        // Case-insensitive match on a paragraph holding only a zero-width space, which is what the
        // editor yields when cleared.
        if (StringsKt.equals(value, "<p>\u200b</p>", true)) {
            String str = fragment.getViewModel().draftText;
            if (str == null || StringsKt.isBlank(str)) {
                return false;
            }
        }
        String str2 = fragment.getViewModel().draftText;
        boolean isDraftBlank = str2 == null || StringsKt.isBlank(str2);
        // Unchanged means the editor equals the draft as is, or wrapped in a single paragraph tag.
        // Draft "Hello": value "<p>Hello</p>" gives false, "Hello" gives false, "<p>Hi</p>" gives
        // true. With a null or blank draft only the raw equality applies, so "<p>x</p>" gives
        // true.
        return (isDraftBlank || !Objects.equals(value, StringUtils2.newBuilder("<p>").append((Object) fragment.getViewModel().draftText).append("</p>").toString()))
                && !Objects.equals(fragment.getViewModel().draftText, value);
    }

    /**
     * Asks for confirmation only when there are unsaved changes; the dialog's confirm path ends in
     * onConfirmed, which navigates up.
     */
    public final void confirmExit() {
        if (getViewModel().isDescriptionChanged()) {
            new ReturnConfirmationDialog().show(getChildFragmentManager(), null);
        } else {
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigateUp();
        }
    }

    @Override
    public void onRefreshConfirmed() {
        ProductEditDescriptionViewModel viewModel = getViewModel();
        // Replaces the description object with a fresh one that keeps only the id, discarding
        // loaded content before reloading.
        viewModel.descriptionDto = new ProductDescriptionDto(viewModel.getDescriptionDtoId(), null, 2);
        loadDescription();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        languagePopup = new LanguageSelectorPopup(this);
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            // The content manager toggles among progress view, content layout and placeholder by
            // these ids, which must exist in the inflated layout.
            contentManager.bindViews(R.id.progressView, R.id.contentLayout, R.id.placeholder);
        }
        final TextView titleView = viewHelper.getTitleView(this);
        Bundle bundle = requireArguments();
        // The class loader is set before reading so the arguments bundle resolves its values with
        // the args class's loader.
        bundle.setClassLoader(ProductDescriptionEditFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isShortDescription")) {
            throw new IllegalArgumentException("Required argument \"isShortDescription\" is missing and does not have an android:defaultValue");
        }
        // The same argument picks the title: short description or full description.
        titleView.setText(bundle.getBoolean("isShortDescription") ? R.string.short_description : R.string.description);
        getToolbar(this).inflateMenu(R.menu.fragment_product_description_edit);
        getToolbar(this).setNavigationOnClickListener(new ToolbarNavigationListener(this));
        getToolbar(this).setOnMenuItemClickListener(new ProductDescriptionMenuListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new ProductDescriptionRefreshListener(this));
        binding.htmlEditText.addTextChangedListener(new ProductDescriptionTextWatcher(this));
        ProductDescriptionBinding productDescriptionBinding = binding;
        // Binds the formatting toolbar to the rich text editor so its commands act on that editor.
        productDescriptionBinding.editorToolbar.setEditor(productDescriptionBinding.richTextEditor);
    }

    @Override
    public void onConfirmed() {
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigateUp();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dialog this fragment listens to stops the refresh spinner when dismissed, so it
        // never keeps spinning after a cancelled prompt.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    public final ProductEditSharedViewModel getSharedViewModel() {
        return (ProductEditSharedViewModel) sharedViewModel.getValue();
    }

    /**
     * Delegates to the helper, which supplies the toolbar for the given fragment; the fragment's
     * own view must exist when it is called.
     */
    public Toolbar getToolbar(StateSavingFragment fragment) {
        return viewHelper.getToolbar(fragment);
    }

    public final ProductEditDescriptionViewModel getViewModel() {
        return (ProductEditDescriptionViewModel) viewModel.getValue();
    }

    /**
     * Runs before onCreateView, so the resize mode is in force before the editor's view is
     * inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Sets the ADJUST_RESIZE soft input mode for this screen; onDestroy
                // switches the window back to ADJUST_PAN when the screen goes.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /**
     * When the markup editor group is hidden the popup opens directly; otherwise the rich editor's
     * HTML is read asynchronously, stored in the view model if it differs from the draft, and only
     * then is the popup shown, so a language switch starts from the current edit.
     */
    public final void fetchHtmlAndShowMenu() {
        ProductDescriptionBinding productDescriptionBinding = binding;
        if (!(productDescriptionBinding.markupEditorGroup.getVisibility() == View.VISIBLE)) {
            showLanguagePopup();
            return;
        }
        binding.richTextEditor.readHtml(new HtmlCallback() {
            @Override
            public void onValue(String html) {
                if (isDescriptionChanged(ProductDescriptionEditFragment.this, html)) {
                    ProductDescriptionEditFragment.this.getViewModel().updateDescription(html);
                }
                showLanguagePopup();
            }
        });
    }

    public final void showLanguagePopup() {
        LanguageSelectorPopup languageSelectorPopup = languagePopup;
        if (languageSelectorPopup != null) {
            // The popup is anchored to the action view of the change-language menu item inflated
            // in onViewCreated.
            languageSelectorPopup.showAsDropDown(getToolbar(this).getMenu().findItem(R.id.action_change_language).getActionView());
        }
    }

    /**
     * Each call runs the exit check (dialog or navigate up) as a side effect and always reports
     * true.
     */
    @Override
    public boolean isStateSaveEnabled() {
        confirmExit();
        return true;
    }
}
