/*
 * Full-screen dialog for editing product images. It binds its views, wires click and page
 * listeners, and routes edits through two view models. The activity-scoped shared model carries
 * the product id and the lists of changed and deleted images. The fragment-scoped image model is
 * seeded from the shared model and the dialog arguments on first read. refreshImages reloads the
 * image list off the main thread and observes the resulting state, while bindState writes one
 * image's state into the views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

public final class ImageEditDialogFragment extends BaseDialogFragment {

    public static final int COMPANION = 0;
    public static final int NO_FLAGS = 0;

    public ImageEditListener listener;
    /**
     * Assigned in onCreateView only after every required view is found; onViewCreated and
     * bindState read it without null checks, so they depend on onCreateView having returned.
     */
    public ImageEditDialogBinding binding;
    /**
     * The three Lazy fields are created in the constructor, but each initializer runs only on its
     * first getValue. The first two call requireActivity or requireArguments, so they must not be
     * read before the fragment is attached.
     */
    public final Lazy sharedViewModel;
    public final Lazy imageViewModel;
    public final Lazy captionWatcher;

    public ImageEditDialogFragment() {
        super();

        final class SharedViewModelInitializer extends Lambda implements Function0 {

            SharedViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Activity-scoped view model, reused from the activity's store or created by its default factory
                ComponentActivity activity = ImageEditDialogFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key follows ViewModelProvider's default key format, so this resolves to the
                // same instance that a plain get(ProductEditSharedViewModel.class) on the activity
                // store returns.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                ProductEditSharedViewModel sharedModel = (ProductEditSharedViewModel) viewModel;
                // Runs once per dialog instance, on first access, emptying the shared changed and
                // deleted image lists so this dialog starts with no pending image edits.
                sharedModel.changedImages.clear();
                sharedModel.deletedImages.clear();
                return sharedModel;
            }
        }
        sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());

        final class ImageViewModelInitializer extends Lambda implements Function0 {

            ImageViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                EditImageViewModel viewModel = (EditImageViewModel) MiscUtils.getFragmentViewModel(
                        ImageEditDialogFragment.this, EditImageViewModel.class, null, 2);
                ImageEditDialogFragment fragment = ImageEditDialogFragment.this;
                // Reading the shared model here evaluates its lazy first, which also clears its
                // image lists; a null product id fails with NullPointerException.
                viewModel.productId = Objects.requireNonNull(fragment.getSharedViewModel().getProductId());
                // Missing argument keys default to the empty string, and to false for the
                // new-image flag; requireArguments throws if the dialog was created without
                // arguments.
                viewModel.setPath(fragment.requireArguments().getString("selected_local_image_id", ""));
                viewModel.setTitle(fragment.requireArguments().getString("selected_image_id", ""));
                viewModel.isNewImage = fragment.requireArguments().getBoolean("is_new_image", false);
                return viewModel;
            }
        }
        imageViewModel = LazyKt.lazy(new ImageViewModelInitializer());

        final class CaptionWatcherInitializer extends Lambda implements Function0 {

            CaptionWatcherInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new CaptionTextWatcher(ImageEditDialogFragment.this);
            }
        }
        captionWatcher = LazyKt.lazy(new CaptionWatcherInitializer());
    }

    public static final void refreshImages(ImageEditDialogFragment fragment, Long imageId, long position) {
        EditImageViewModel viewModel = fragment.getImageViewModel();

        // Reloads the images unless the requested image is already loaded at position 0
        boolean alreadyLoaded = viewModel.getImagesState().getValue() instanceof Result2.Success
                && imageId != null && imageId == viewModel.selectedImageId && position == 0L;
        // For example, imageId 7 equal to selectedImageId, position 0 and a Success state skip the
        // load; position 1, a null imageId or any non-Success state reloads.
        if (!alreadyLoaded) {
            // The load and both mapping steps run on the io scheduler, and results and errors are
            // delivered on main; doFinally runs its action after success, error or disposal.
            viewModel.loadImages()
                    .map(new ImageLookupFunction(imageId, viewModel))
                    .map(new ImagePositionFunction(viewModel, position))
                    .subscribeOn(AppSchedulers.io)
                    .observeOn(AppSchedulers.main)
                    .doFinally(new LoadingFinishedAction(viewModel))
                    .subscribe(new EditImageListObserver(viewModel), new ImagesErrorConsumer(viewModel));
            // showLoading runs on the calling thread after subscribe returns, while the load
            // proceeds on the io scheduler.
            viewModel.showLoading();
        }

        // The state observer is registered on both paths, so a skipped reload still renders the
        // current state with the given position.
        fragment.observe(viewModel.getImagesState(), new ImagesStateObserver(fragment, position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen style is set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, com.melvirix.assistant.prestashop.R.style.full_screen_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_image_edit, null, false);
        // Before each lookup, missingId is set to that view's id, so a failed lookup falls through
        // to the exception naming the first absent view.
        int missingId = com.melvirix.assistant.prestashop.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.applyButton;
            Button applyButton = (Button) view.findViewById(com.melvirix.assistant.prestashop.R.id.applyButton);
            if (applyButton != null) {
                missingId = com.melvirix.assistant.prestashop.R.id.buttonsGuideline;
                Guideline buttonsGuideline = (Guideline) view.findViewById(com.melvirix.assistant.prestashop.R.id.buttonsGuideline);
                if (buttonsGuideline != null) {
                    missingId = com.melvirix.assistant.prestashop.R.id.captionTextInputLayout;
                    TextInputLayout captionTextInputLayout = (TextInputLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.captionTextInputLayout);
                    if (captionTextInputLayout != null) {
                        missingId = com.melvirix.assistant.prestashop.R.id.coverImageCheckBox;
                        CheckBox coverImageCheckBox = (CheckBox) view.findViewById(com.melvirix.assistant.prestashop.R.id.coverImageCheckBox);
                        if (coverImageCheckBox != null) {
                            missingId = com.melvirix.assistant.prestashop.R.id.coverImageLayout;
                            ConstraintLayout coverImageLayout = (ConstraintLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.coverImageLayout);
                            if (coverImageLayout != null) {
                                missingId = com.melvirix.assistant.prestashop.R.id.coverImageTextView;
                                TextView coverImageTextView = (TextView) view.findViewById(com.melvirix.assistant.prestashop.R.id.coverImageTextView);
                                if (coverImageTextView != null) {
                                    missingId = com.melvirix.assistant.prestashop.R.id.deleteButton;
                                    Button deleteButton = (Button) view.findViewById(com.melvirix.assistant.prestashop.R.id.deleteButton);
                                    if (deleteButton != null) {
                                        missingId = com.melvirix.assistant.prestashop.R.id.descriptionEditText;
                                        EditText descriptionEditText = (EditText) view.findViewById(com.melvirix.assistant.prestashop.R.id.descriptionEditText);
                                        if (descriptionEditText != null) {
                                            missingId = com.melvirix.assistant.prestashop.R.id.imageDataLayout;
                                            ConstraintLayout imageDataLayout = (ConstraintLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.imageDataLayout);
                                            if (imageDataLayout != null) {
                                                missingId = com.melvirix.assistant.prestashop.R.id.noImageTextView;
                                                TextView noImageTextView = (TextView) view.findViewById(com.melvirix.assistant.prestashop.R.id.noImageTextView);
                                                if (noImageTextView != null) {
                                                    missingId = com.melvirix.assistant.prestashop.R.id.pageIndicatorView;
                                                    PageIndicatorView pageIndicatorView = (PageIndicatorView) view.findViewById(com.melvirix.assistant.prestashop.R.id.pageIndicatorView);
                                                    if (pageIndicatorView != null) {
                                                        missingId = com.melvirix.assistant.prestashop.R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) view.findViewById(com.melvirix.assistant.prestashop.R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = com.melvirix.assistant.prestashop.R.id.viewPager;
                                                            ViewPager viewPager = (ViewPager) view.findViewById(com.melvirix.assistant.prestashop.R.id.viewPager);
                                                            if (viewPager != null) {
                                                                // The layout's root must be a ConstraintLayout; any
                                                                // other root makes this cast throw
                                                                // ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                binding = new ImageEditDialogBinding(root, appBarLayout, applyButton,
                                                                        buttonsGuideline, captionTextInputLayout, coverImageCheckBox,
                                                                        coverImageLayout, coverImageTextView, deleteButton,
                                                                        descriptionEditText, imageDataLayout, noImageTextView,
                                                                        pageIndicatorView, toolbar, viewPager);
                                                                return root;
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // By onStart the dialog window exists, so it is sized here to match its parent in
                // both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The caption input layout is hidden each time the view is created.
        binding.captionTextInputLayout.setVisibility(View.GONE);

        binding.toolbar.setNavigationOnClickListener(new ImageEditDismissClickListener(this));

        binding.viewPager.addOnPageChangeListener(new ImageEditPageListener(this));

        // The indicator follows the same pager that the page listener watches, so both track the
        // same page changes.
        binding.pageIndicatorView.setViewPager(binding.viewPager);

        binding.deleteButton.setOnClickListener(new CoverImageClickListener(this));

        binding.applyButton.setOnClickListener(new ApplyClickListener(this));

        // The whole cover row is clickable through CoverCheckClickListener, not only the checkbox.
        binding.coverImageLayout.setOnClickListener(new CoverCheckClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observed from onActivityCreated because getSharedViewModel reaches the activity through
        // requireActivity.
        observe(getSharedViewModel().getImageUpdates(), new ImageEditStateObserver(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment fragment = getParentFragment();
        // The listener comes only from a parent fragment that implements ImageEditListener;
        // otherwise it is null and every use must check for null.
        listener = fragment instanceof ImageEditListener ? (ImageEditListener) fragment : null;
    }

    public final ProductEditSharedViewModel getSharedViewModel() {
        // The first call runs the shared initializer, including its clearing of the changed and
        // deleted image lists.
        return (ProductEditSharedViewModel) sharedViewModel.getValue();
    }

    public final EditImageViewModel getImageViewModel() {
        return (EditImageViewModel) imageViewModel.getValue();
    }

    /**
     * The caption watcher is detached while the checkbox and text are set, so writing state into
     * the views does not trigger it as if the user had typed. The same lazy instance is re-added
     * afterwards, so add and remove always match.
     */
    public final void bindState(ImageEditStates.ImageEditState state) {
        binding.descriptionEditText.removeTextChangedListener(
                (CaptionTextWatcher) captionWatcher.getValue());
        binding.coverImageCheckBox.setChecked(state.isCoverImage());
        binding.descriptionEditText.setText(state.getDescription());
        binding.imageDataLayout.setVisibility(View.VISIBLE);
        binding.descriptionEditText.addTextChangedListener((CaptionTextWatcher) captionWatcher.getValue());
    }

    /**
     * Implemented by a parent fragment to receive a chosen image path and the end of editing;
     * onAttach picks it up.
     */
    public interface ImageEditListener {

        void onImageSelected(String path);

        void onEditFinished();
    }
}
