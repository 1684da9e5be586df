/*
 * Maps each Result2 state onto the navigation menu's list area: progress while loading, the
 * empty-connections placeholder for an empty successful list, the list itself through
 * MenuContentBinder otherwise, and an error placeholder for a failure. listContent is read afresh
 * on every call, so the area always reflects the latest state once it exists.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationMenuStateCollector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NavigationMenu navigationMenu;

    public NavigationMenuStateCollector(NavigationMenu navigationMenu) {
        super(1);
        this.navigationMenu = navigationMenu;
    }

    /**
     * Renders a Result2 into the menu's listContent. Every branch does nothing when listContent is
     * null, and other state types are ignored.
     */
    @Override
    public Unit invoke(Object obj) {
        // Throws ClassCastException if the value is not a Result2, and the next check throws on
        // null.
        Result2 state = (Result2) obj;
        ContentManager contentManager;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            ContentManager contentManager2 = this.navigationMenu.listContent;
            if (contentManager2 != null) {
                ContentManager.showProgress(contentManager2, null, null, 1);
            }
        } else if (state instanceof Result2.Success) {
            // Success data is taken to be a List; any other data type fails this cast.
            if (((List) ((Result2.Success) state).data).isEmpty()) {
                ContentManager contentManager3 = this.navigationMenu.listContent;
                if (contentManager3 != null) {
                    ContentManager.showPlaceholder(contentManager3, null, EmptyConnectionsPlaceholder.INSTANCE, 1);
                }
            } else {
                NavigationMenu navigationMenu = this.navigationMenu;
                ContentManager contentManager4 = navigationMenu.listContent;
                if (contentManager4 != null) {
                    // The binder gets the whole Success state and the menu, not just the list.
                    ContentManager.showContent(contentManager4, null, new MenuContentBinder(navigationMenu, state), 1);
                }
            }
        } else if ((state instanceof Result2.Failure) && (contentManager = this.navigationMenu.listContent) != null) {
            // The failure state is handed whole to the placeholder so it can show the error it
            // carries.
            ContentManager.showPlaceholder(contentManager, null, new MenuErrorPlaceholder(state), 1);
        }
        return Unit.INSTANCE;
    }
}
