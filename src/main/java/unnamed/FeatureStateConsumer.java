/*
 * Renders a loading, success or failure result for a feature list into the edit-feature fragment
 * through its content manager. Loading shows progress. Success shows either an empty placeholder
 * or the content view. Failure shows an error placeholder when there is no data; otherwise it
 * keeps the last list on screen and reports the error in a snackbar. Each branch skips its UI step
 * when the fragment has no content manager or view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Response state was changed
 */
public final class FeatureStateConsumer extends Lambda<Unit> implements Function1<Result2<List<SimpleTextItem>>, Unit> {

    public final EditProductFeatureFragment fragment;

    public FeatureStateConsumer(EditProductFeatureFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<List<SimpleTextItem>> o) {
        Result2 state = (Result2) o;
        if (state instanceof Result2.Loading) {
            ContentManager manager = fragment.getContentManager();
            if (manager != null) {
                ContentManager.showProgress(manager, null, null, 3);
            }
        } else if (state instanceof Result2.Success) {
            List features = (List) ((Result2.Success) state).data;
            // Fewer than two items counts as empty, so a list of one item shows the placeholder
            // and not the content.
            if (features.size() < 2) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new EditFeatureEmptyView(fragment), 1);
                }
            } else {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showContent(manager, null, new EditFeatureContentView(fragment, features), 1);
                }
            }
        } else if (state instanceof Result2.Failure) {
            Throwable error = ((Result2.Failure) state).error;
            // A failure may still carry a list; null means there is no list to keep on screen.
            List features = (List) state.getData();
            if (features == null) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new ShowErrorOnPlaceholder(error), 1);
                }
            } else {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
                // The views are refilled with the kept list before the content is shown again, so
                // the error snackbar appears over the last valid data.
                fragment.updateViews(features);
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showContent(manager, null, null, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
