/*
 * Lets the user attach a file to the product being edited: it takes a file Uri from the navigation
 * arguments or from a file manager result, records the file in the edit view model and shows that
 * model's loading state. Two lazy view models work together: the activity-scoped shared one
 * supplies the product id, which seeds the edit model's pendingUpload when that model is first
 * read. Loading starts once per edit view model, after the enter animation or at once when there
 * is none, guarded by its loaded flag. Files from two content providers are first copied to a
 * temporary file off the main thread, and showLoading and hideLoading bracket the work.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view;

import android.app.Activity;
import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.Serializable;

import unnamed.AppSchedulers;
import unnamed.AppUtilsKt;
import unnamed.ProductFileNameWatcher;
import unnamed.AttachedFileFragmentArgs;
import unnamed.AttachedFileNameWatcher;
import unnamed.DocumentFileSource;
import unnamed.AttachedFileStateCollector;
import unnamed.AttachedFileStateObserver;
import unnamed.AttachedFileEditBackClickListener;
import io.reactivex.internal.operators.single.SingleFromCallable;
import unnamed.ChangeLanguageClickListener;
import kotlin.LazyKt;
import unnamed.FileCopyErrorConsumer;
import unnamed.FileCopyResultConsumer;
import unnamed.FileInfo;
import unnamed.FilePickClickListener;
import unnamed.FragmentProductEditAttachedFileBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Lambda;
import unnamed.LanguageSelectorPopup;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ProductAttachedFileUploadDto;
import io.reactivex.Single;
import unnamed.AttachedFileMenuListener;
import unnamed.Result2;
import unnamed.ReturnConfirmationDialog;
import unnamed.ShowResultConsumer;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.TempFileCopier;
import unnamed.ToolbarHelper;
import unnamed.UiMessages;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

/**
 * Implements the confirmation listener so that confirming the return dialog leaves the screen
 * through onConfirmed.
 */
public final class ProductAttachedFileEditFragment extends StateSavingFragment implements ReturnConfirmationDialog.ConfirmationListener {
    /**
     * Matched in onActivityResult; results for other request codes are ignored.
     */
    private static final int CHOOSE_FILE_MANAGER_REQUEST_CODE = 7001;
    public static final int COMPANION = 0;
    public static final int EMPTY_INDEX = 0;
    public static final int UNSET = 0;
    /**
     * Activity-scoped, so other fragments of the same activity get the same instance.
     */
    public final Lazy sharedViewModel;
    /**
     * The first read also sets pendingUpload from the shared view model's product id.
     */
    public final Lazy viewModel;
    /**
     * Set in onCreateView; the methods that read it throw while it is still null, so they must run
     * only after the view exists.
     */
    public FragmentProductEditAttachedFileBinding binding;
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    public final Lazy fileChooserLazy;
    public final Lazy pickerLazy;
    /**
     * Created in onViewCreated only when null, so a recreated view keeps the same popup for this
     * fragment instance.
     */
    public LanguageSelectorPopup filePicker;

    public ProductAttachedFileEditFragment() {
        // Looks up the shared view model in the activity's store, creating it when absent.
        final class SharedViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = ProductAttachedFileEditFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no key could be built for
                // them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // Returns the instance already stored under this key, or creates one with the
                // activity's default factory.
                ViewModel model = new ViewModelProvider(store, factory).get(key, modelClass);
                return (ProductEditSharedViewModel) model;
            }

            SharedViewModelFactory() {
                super(0);
            }
        }
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelFactory());
        final class EditViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to this fragment, unlike the shared model.
                ViewModel created = MiscUtils.getFragmentViewModel(ProductAttachedFileEditFragment.this, ProductAttachedFileEditViewModel.class, null, 2);
                ProductAttachedFileEditFragment fragment = ProductAttachedFileEditFragment.this;
                ProductAttachedFileEditViewModel model = (ProductAttachedFileEditViewModel) created;
                // Reading sharedViewModel here creates it if needed, so this needs the fragment
                // attached to an activity.
                long productId = ((ProductEditSharedViewModel) fragment.sharedViewModel.getValue()).getProductId();
                model.pendingUpload = new ProductAttachedFileUploadDto(productId, null, 2);
                return model;
            }

            EditViewModelFactory() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new EditViewModelFactory());
        final class FileChooserFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ProductFileNameWatcher(ProductAttachedFileEditFragment.this);
            }

            FileChooserFactory() {
                super(0);
            }
        }
        this.fileChooserLazy = LazyKt.lazy(new FileChooserFactory());
        final class FilePickerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new AttachedFileNameWatcher(ProductAttachedFileEditFragment.this);
            }

            FilePickerFactory() {
                super(0);
            }
        }
        this.pickerLazy = LazyKt.lazy(new FilePickerFactory());
    }

    /**
     * The first call runs EditViewModelFactory.
     */
    public final ProductAttachedFileEditViewModel getViewModel() {
        return (ProductAttachedFileEditViewModel) viewModel.getValue();
    }

    /**
     * Every toolbar access goes through this helper, passing the fragment whose view holds the
     * toolbar.
     */
    public Toolbar getToolbar(StateSavingFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return toolbarHelper.getToolbar(fragment);
    }

    /**
     * Covers the content with the progress view on a translucent background and disables save and
     * change-language so neither can start while work runs; throws when the view has not been
     * created.
     */
    public static final void showLoading(ProductAttachedFileEditFragment fragment) {
        FragmentProductEditAttachedFileBinding binding = fragment.binding;
        if (binding != null) {
            ProgressView progressView = binding.progressView;
            Context context = fragment.requireContext();
            progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
            Intrinsics.checkNotNullExpressionValue(progressView, "");
            progressView.setVisibility(View.VISIBLE);
            StringUtils2.setItemsEnabled(fragment.getToolbar(fragment).getMenu(), R.id.action_save, false, R.id.action_change_language, false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Reverses showLoading: hides the progress view (GONE) and re-enables both menu
     * items.
     */
    public final void hideLoading() {
        FragmentProductEditAttachedFileBinding binding = this.binding;
        if (binding != null) {
            ProgressView progressView = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "");
            progressView.setVisibility(View.GONE);
            // Undoes the translucent background that showLoading set.
            progressView.setBackgroundColor(Color.TRANSPARENT);
            StringUtils2.setItemsEnabled(getToolbar(this).getMenu(), R.id.action_save, true, R.id.action_change_language, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        boolean elevated;
        Animation animation = null;
        View view = getView();
        if (view != null) {
            // The two slide animations lift the view to z 1 so it draws over the other fragment;
            // any other animation sets it back to 0.
            if (nextAnim == R.anim.anim_fragment_slide_left || nextAnim == R.anim.anim_fragment_slide_right) {
                elevated = true;
            } else {
                elevated = false;
            }
            view.setTranslationZ(elevated ? 1.0f : 0.0f);
        }
        // The file is loaded once the enter animation has finished.
        if (!(nextAnim == 0 || isRemoving()) && !getViewModel().loaded) {
            animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Set first so that a later onCreateAnimation cannot start a second load.
                    ProductAttachedFileEditFragment.this.getViewModel().loaded = true;
                    ProductAttachedFileEditFragment.this.loadAttachedFileFromArguments();
                }
            });
        } else if (isAdded() && !isRemoving() && !getViewModel().loaded) {
            getViewModel().loaded = true;
            loadAttachedFileFromArguments();
        }
        // Null when no animation was loaded, which leaves the transition without a custom
        // animation.
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached, so the fragment manager adds the returned
        // root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_product_edit_attached_file, null, false);
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = inflate.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.attachedFileLayout;
            ConstraintLayout attachedFileLayout = (ConstraintLayout) inflate.findViewById(R.id.attachedFileLayout);
            if (attachedFileLayout != null) {
                i = R.id.circleView;
                View circleView = inflate.findViewById(R.id.circleView);
                if (circleView != null) {
                    i = R.id.contentLayout;
                    ConstraintLayout contentLayout = (ConstraintLayout) inflate.findViewById(R.id.contentLayout);
                    if (contentLayout != null) {
                        i = R.id.descriptionEditText;
                        TextInputEditText descriptionEditText = inflate.findViewById(R.id.descriptionEditText);
                        if (descriptionEditText != null) {
                            i = R.id.descriptionTextInputLayout;
                            TextInputLayout descriptionTextInputLayout = inflate.findViewById(R.id.descriptionTextInputLayout);
                            if (descriptionTextInputLayout != null) {
                                i = R.id.editImageView;
                                ImageView editImageView = inflate.findViewById(R.id.editImageView);
                                if (editImageView != null) {
                                    i = R.id.fileNameTextView;
                                    TextView fileNameTextView = inflate.findViewById(R.id.fileNameTextView);
                                    if (fileNameTextView != null) {
                                        i = R.id.fileSizeTextView;
                                        TextView fileSizeTextView = inflate.findViewById(R.id.fileSizeTextView);
                                        if (fileSizeTextView != null) {
                                            i = R.id.fileTypeImageView;
                                            ImageView fileTypeImageView = inflate.findViewById(R.id.fileTypeImageView);
                                            if (fileTypeImageView != null) {
                                                i = R.id.progressView;
                                                ProgressView progressView = inflate.findViewById(R.id.progressView);
                                                if (progressView != null) {
                                                    i = R.id.textLayout;
                                                    ConstraintLayout textLayout = (ConstraintLayout) inflate.findViewById(R.id.textLayout);
                                                    if (textLayout != null) {
                                                        i = R.id.titleEditText;
                                                        TextInputEditText titleEditText = inflate.findViewById(R.id.titleEditText);
                                                        if (titleEditText != null) {
                                                            i = R.id.titleTextInputLayout;
                                                            TextInputLayout titleTextInputLayout = inflate.findViewById(R.id.titleTextInputLayout);
                                                            if (titleTextInputLayout != null) {
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                FragmentProductEditAttachedFileBinding productEditAttachedFileBinding = new FragmentProductEditAttachedFileBinding(root, appBarLayout, attachedFileLayout, circleView, contentLayout, descriptionEditText, descriptionTextInputLayout, editImageView, fileNameTextView, fileSizeTextView, fileTypeImageView, progressView, textLayout, titleEditText, titleTextInputLayout);
                                                                Intrinsics.checkNotNullExpressionValue(productEditAttachedFileBinding, "inflate(inflater)");
                                                                this.binding = productEditAttachedFileBinding;
                                                                // The binding was assigned just above, so this
                                                                // branch is always taken.
                                                                if (productEditAttachedFileBinding != null) {
                                                                    return root;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        toolbarHelper.getTitleView(this).setText(R.string.attach_new_file);
        Toolbar toolbar = getToolbar(this);
        toolbar.inflateMenu(R.menu.fragment_product_edit_attached_file);
        toolbar.setNavigationOnClickListener(new AttachedFileEditBackClickListener(this));
        // The change-language item shows an action view, so its click lands on that view rather
        // than on the menu item listener.
        toolbar.getMenu().findItem(R.id.action_change_language).getActionView().setOnClickListener(new ChangeLanguageClickListener(this));
        toolbar.setOnMenuItemClickListener(new AttachedFileMenuListener(this));
        FragmentProductEditAttachedFileBinding binding = this.binding;
        if (binding != null) {
            binding.attachedFileLayout.setOnClickListener(new FilePickClickListener(this));
            ContentManager contentManager = getContentManager();
            if (contentManager != null) {
                // Lets the content manager switch between the progress view and the content;
                // skipped when there is none.
                contentManager.bindViews(R.id.progressView, R.id.contentLayout, null);
            }
            MiscUtils.setTouchListenerRecursively(view);
            // The popup outlives the view, so it is built only once per fragment instance.
            if (filePicker == null) {
                filePicker = new LanguageSelectorPopup(this);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the file manager request is handled here.
        if (requestCode == CHOOSE_FILE_MANAGER_REQUEST_CODE) {
            // A successful result with data hands the chosen Uri to
            // handleSelectedUri.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                Uri data = intent.getData();
                // An OK result whose intent carries no data throws here.
                Intrinsics.checkNotNull(data);
                handleSelectedUri(data);
            } else if (resultCode != Activity.RESULT_CANCELED) {
                View view = getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_FILE, null, 2), null, 0, 12);
                }
            }
        }
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }

    /**
     * Does nothing while the fragment has no context. Both branches end by observing
     * loadAttachedFile through AttachedFileStateObserver; the copy branch does so only after the
     * copy succeeds.
     */
    public final void handleSelectedUri(Uri uri) {
        boolean copyToTempFile;
        Context context = getContext();
        if (context != null) {
            // Files from Google Drive and Downloads are copied to a temporary file first.
            if (Intrinsics.areEqual(uri.getAuthority(), "com.google.android.apps.docs.storage") || Intrinsics.areEqual(uri.getAuthority(), "com.android.providers.downloads.documents")) {
                copyToTempFile = true;
            } else {
                copyToTempFile = false;
            }
            if (copyToTempFile) {
                ProductAttachedFileEditViewModel model = getViewModel();
                // Carries the copy's state: Loading on subscribe, then the result or the error.
                MutableLiveData liveData = new MutableLiveData<>();
                DocumentFileSource repository = model.repository;
                // The callable runs only on subscribe, on the io scheduler, so the copy stays off
                // the main thread.
                Single zec1 = new SingleFromCallable<>(new TempFileCopier(repository, uri));
                Intrinsics.checkNotNullExpressionValue(zec1, "fromCallable {\n            val inputStream = context.contentResolver.openInputStream(uri)\n\n            val tempFile = File.createTempFile(DocumentFile.fromSingleUri(context, uri)?.name, \"\").apply {\n                deleteOnExit()\n            }\n\n            val fileOutputStream = FileOutputStream(tempFile)\n\n            inputStream?.copyTo(fileOutputStream)\n            tempFile\n        }");
                zec1.subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ShowResultConsumer(liveData)).subscribe(new FileCopyResultConsumer(model, uri, liveData), new FileCopyErrorConsumer(liveData));
                // Maps each copy state to the UI: Loading shows the progress view, Failure hides
                // it and shows the error, Success starts loadAttachedFile.
                final class CopyStateHandler extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        Result2 state = (Result2) o;
                        Intrinsics.checkNotNullParameter(state, "state");
                        if (state instanceof Result2.Success) {
                            ProductAttachedFileEditFragment fragment = ProductAttachedFileEditFragment.this;
                            fragment.observeStateAndRetry(fragment.getViewModel().loadAttachedFile(), new AttachedFileStateObserver(fragment));
                        } else if (state instanceof Result2.Failure) {
                            ProductAttachedFileEditFragment.this.hideLoading();
                            View view = ProductAttachedFileEditFragment.this.getView();
                            if (view != null) {
                                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
                            }
                        } else if (state instanceof Result2.Loading) {
                            ProductAttachedFileEditFragment.showLoading(ProductAttachedFileEditFragment.this);
                        }
                        return Unit.INSTANCE;
                    }

                    CopyStateHandler() {
                        super(1);
                    }
                }
                observeStateAndRetry(liveData, new CopyStateHandler());
            } else {
                // File.length returns 0 when the path names no existing file, so the recorded size
                // is then 0.
                String filePath = AppUtilsKt.getFilePathFromUri(context, uri);
                File file = new File(filePath);
                ProductAttachedFileEditViewModel model = getViewModel();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                // Keeps the original Uri alongside the name and size taken from the file.
                model.currentFile = new FileInfo(name, file.length(), uri, null, 8);
                observeStateAndRetry(getViewModel().loadAttachedFile(), new AttachedFileStateObserver(this));
            }
        }
    }

    /**
     * Reads the required "uri" argument with the checks that generated navigation argument classes
     * make; a missing key or a null value throws IllegalArgumentException.
     */
    public final void loadAttachedFileFromArguments() {
        Bundle bundle = requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        if (!StringUtils2.hasArgument(AttachedFileFragmentArgs.class, bundle, "uri")) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        // Uri implements Parcelable, so this check never throws.
        if (!Parcelable.class.isAssignableFrom(Uri.class) && !Serializable.class.isAssignableFrom(Uri.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Uri.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        Uri uri = (Uri) bundle.get("uri");
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
        // The Uri passes through AttachedFileFragmentArgs unchanged.
        handleSelectedUri(new AttachedFileFragmentArgs(uri).uri);
        // Subscribes to the shared view model's merged state only here, and onCreateAnimation
        // reaches this method once per edit view model.
        observeState(((ProductEditSharedViewModel) sharedViewModel.getValue()).getMergedLiveData(), new AttachedFileStateCollector(this));
    }
}
