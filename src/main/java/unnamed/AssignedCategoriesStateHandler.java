/*
 * Reacts to each save state of the assigned-categories screen by updating the fragment it was
 * built with. A Loading state disables the toolbar save action and shows a tinted progress
 * overlay, a Success state navigates back up, and a Failure state re-enables saving, hides the
 * overlay and reports the error in a snackbar. Any other state changes nothing, and every call
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignedCategoriesStateHandler extends Lambda<Unit> implements Function1<Result2<Boolean>, Unit> {
    /**
     * Fragment whose toolbar menu, view binding, view and navigation controller the branches below
     * work on.
     */
    public final AssignedProductCategoriesFragment $fragment;

    @Override
    public Unit invoke(Result2<Boolean> o) {
        final Result2 result = (Result2) o;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Loading) {
            MenuItem findItem;
            // The save item may be absent from the menu, so it is only disabled when found; this
            // keeps a second save from starting while one is running.
            if ((findItem = new ToolbarHelper().findToolbar($fragment).getMenu().findItem(R.id.action_save)) != null) {
                findItem.setEnabled(false);
            }
            // A null binding is not skipped: it raises an uninitialized-property error, so this
            // handler must only see states once the view binding exists.
            FragmentProductEditCategoriesAssignedBinding $this$update$delegate = this.$fragment.binding;
            if ($this$update$delegate != null) {
                final ProgressView progressView = $this$update$delegate.progressView;
                Intrinsics.checkNotNullExpressionValue(progressView, "");
                final Context context = progressView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The tint is resolved from the theme attribute against the progress view's own
                // context.
                progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
                progressView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result2.Success) {
            // A finished save leaves the screen by navigating up from it.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.$fragment).navigateUp();
        } else if (result instanceof Result2.Failure) {
            MenuItem findItem2;
            // Saving is allowed again so the user can retry after the error.
            if ((findItem2 = new ToolbarHelper().findToolbar($fragment).getMenu().findItem(R.id.action_save)) != null) {
                findItem2.setEnabled(true);
            }
            FragmentProductEditCategoriesAssignedBinding $this$update$delegate2 = this.$fragment.binding;
            if ($this$update$delegate2 != null) {
                final ProgressView progressView2 = $this$update$delegate2.progressView;
                Intrinsics.checkNotNullExpressionValue(progressView2, "binding.progressView");
                progressView2.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The snackbar needs a view to attach to; with no view the error is not shown, though
            // the overlay is still hidden.
            final View w = this.$fragment.getView();
            if (w != null) {
                UiMessages.showErrorSnackbar(w, ((Result2.Failure)result).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public AssignedCategoriesStateHandler(final AssignedProductCategoriesFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }
}
