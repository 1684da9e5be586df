/*
 * Fills the placeholder of the attached files list after its first page failed to load. It logs
 * that failure as a warning, then shows the same error in the binding's placeholder view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class AttachedFilesErrorPlaceholderAction extends Lambda implements Function1 {
    /**
     * AttachedFilesInitialStateConsumer builds this only for InitialFailure states. invoke casts
     * to that type, so any other initial state would throw ClassCastException.
     */
    public final PagingState.InitialState<Integer, Item> state;
    public final ProductAttachedFilesFragment fragment;

    public AttachedFilesErrorPlaceholderAction(PagingState.InitialState<Integer, Item> initialState, ProductAttachedFilesFragment productAttachedFilesFragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.state = initialState;
        this.fragment = productAttachedFilesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Throwable throwable = ((PagingState.InitialState.InitialFailure) state).throwable;
        // The throwable is logged before the binding check, so it is logged even when showing it
        // then throws.
        Timber.w(throwable);
        ProductAttachedFilesBinding binding = fragment.binding;
        // Binding is null outside the view's lifetime. It throws rather than silently skipping the
        // placeholder.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Placeholder placeholder = binding.placeholder;
        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
        AppUtilsKt.showErrorPlaceholder(placeholder, ((PagingState.InitialState.InitialFailure) state).throwable, null, null);
        return Unit.INSTANCE;
    }
}
