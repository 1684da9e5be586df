package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.extensions_android.components.ui.ContentManager;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The save of the attached files screen: the progress while it runs, back to the previous screen when it is done, the
 * error in a snackbar (and the list again) when it fails.
 */
public final class SaveResultHandler extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {
    public final ProductAttachedFilesFragment fragment;

    public SaveResultHandler(ProductAttachedFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        ContentManager contentManager = fragment.getContentManager();
        if (state instanceof Result2.Loading) {
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (state instanceof Result2.Success) {
            fragment.getViewModel().attachedFileIds = null;
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            if (contentManager != null) {
                ContentManager.showContent(contentManager, null, null, 3);
            }
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
