/*
 * Renders a list screen from a loading state. A loading state shows progress and a success shows
 * its list. A failure either shows a placeholder or keeps the last data on screen.
 */
package unnamed;

import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentStateLambda extends Lambda implements Function1 {

    public final ListScreenController owner;

    public ContentStateLambda(final ListScreenController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final Result2 result2 = (Result2) o;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            ContentManager.showProgress$default(this.owner.contentManager, null, null, 3);
        } else if (result2 instanceof Result2.Success) {
            ListScreenController.showItems(this.owner, (List) ((Result2.Success) result2).data);
        } else if (result2 instanceof Result2.Failure) {
            final List list = (List) result2.getData();
            // With no data to fall back on, or when the error counts as forbidden or
            // no-connection, a full placeholder is shown, and its binder gets the owner and the
            // state.
            if (list == null || AppUtils.isForbiddenOrNoConnection(((Result2.Failure) result2).throwable)) {
                ContentManager.showPlaceholderDefaults(this.owner.contentManager, null, new PlaceholderListBinder(this.owner, result2), 1);
            } else {
                // Otherwise the cached list stays visible, and an error toast appears only when
                // the failure is not pending.
                if (!result2.pending) {
                    UiMessages.showErrorToast(this.owner.host, ((Result2.Failure) result2).throwable, 0, 4);
                }
                ListScreenController.showItems(this.owner, list);
            }
        }
        return Unit.INSTANCE;
    }
}
