/*
 * Kotlin one-argument callback that reacts to loading the connection state for order picking. On
 * success it opens the sort dialog, preset with the saved picking sort type and direction. On
 * failure it shows an error placeholder, and any other state is ignored.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickingStateHandler extends Lambda implements Function1 {
    public final OrderPickingFragment fragment;

    public PickingStateHandler(OrderPickingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        Result2 result2 = (Result2) result;
        Intrinsics.checkNotNullParameter(result2, "state");
        // The success payload must be a DbConnectionState, or the casts throw ClassCastException.
        if (result2 instanceof Result2.Success) {
            SortSubject type = new SortSubject.OrderPicking(((DbConnectionState) (((Result2.Success) result2).data)).orderPickingSortType);
            SortDialogFragment.Companion.newInstance(type, ((DbConnectionState) (((Result2.Success) result2).data)).orderPickingSortDirection)
                    .show(fragment.getChildFragmentManager(), null);
        } else if (result2 instanceof Result2.Failure) {
            // If the fragment has no content manager, the failure is dropped without any display.
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(((Result2.Failure) result2).throwable), 1);
            }
        }
        // Returns Unit, as Kotlin's Function1 requires.
        return Unit.INSTANCE;
    }
}
