package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.extensions_android.components.ui.ContentManager;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The save of the edit feature screen: progress while it runs; saved, the screen closes (back to the features
 * list); failed, the content comes back with the error in a snackbar.
 */
public final class FeatureSavedObserver extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {
    public final EditProductFeatureFragment fragment;

    public FeatureSavedObserver(EditProductFeatureFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        ContentManager manager = fragment.getContentManager();
        if (state instanceof Result2.Loading) {
            if (manager != null) {
                ContentManager.showProgress(manager, null, null, 3);
            }
        } else if (state instanceof Result2.Success) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            if (manager != null) {
                ContentManager.showContent(manager, null, null, 3);
            }
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
