/*
 * Kotlin lambda that mirrors a connection's loading state in the navigation menu. It checks the
 * connection's item while loading, and on failure it unchecks the item and shows an error toast
 * with the failure's throwable.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationStateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final /* synthetic */ NavigationMenu this$0;
    public final /* synthetic */ ConnectionListAdapter.ConnectionItem $listener;

    public NavigationStateAction(NavigationMenu menu, ConnectionListAdapter.ConnectionItem connectionItem) {
        super(1);
        this.this$0 = menu;
        this.$listener = connectionItem;
    }

    @Override
    public Unit invoke(Object obj) {
            // The argument must be a Result2, or the cast throws ClassCastException. States other
            // than Loading and Failure leave the menu unchanged.
            Result2 state = (Result2) obj;
            Intrinsics.checkNotNullParameter(state, "state");
            if (state instanceof Result2.Loading) {
                NavigationMenu.setItemChecked(this.this$0, this.$listener, true);
            } else if (state instanceof Result2.Failure) {
                NavigationMenu.setItemChecked(this.this$0, this.$listener, false);
                // requireContext throws IllegalStateException if mainFragment is not attached to a
                // context.
                Context requireContext = this.this$0.mainFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "mainFragment.requireContext()");
                UiMessages.showErrorToast(requireContext, ((Result2.Failure) state).throwable, 0, 4);
            }
            return Unit.INSTANCE;
        }
}
