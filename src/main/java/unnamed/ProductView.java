/*
 * Contract for a product screen that a presenter drives. bindData hands over all handlers,
 * options, config and state in one call. The other methods switch between loading, empty, error,
 * item and URI displays, show or hide dialogs, report progress and expose the current state and
 * presenter.
 */
package unnamed;

import android.net.Uri;

public interface ProductView {
    void bindData(AdClickHandler clickHandler, BindingOptions options, LifecycleListener lifecycleListener, BindingCallbacks callbacks, StartableTask task, boolean enabled, ViewConfig config, NavigationHandler navigationHandler, ContentSource source, ViewState state);

    ViewState getState();

    boolean isActive();

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showDialog(DialogRequest request);

    void hideDialog();
    void showEmpty();

    void showError();

    void reset();

    void showItem(BooleanListener listener);

    void showUri(Uri uri);

    /**
     * Differs from setProgress only by the animate flag.
     */
    void updateProgress(int current, int total, boolean animate);

    void setProgress(int current, int total);

    void finish();

    NavigationHandler getPresenter();
}
