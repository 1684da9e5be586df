package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens a laid-out CommandsView (EditorViewCommand runs it at once or after the next layout). */
public final class ShowViewAction extends Lambda implements Function0 {
    public final CommandsView view;
    public final CommandsView shownView;

    public ShowViewAction(CommandsView view, CommandsView shownView) {
        super(0);
        this.view = view;
        this.shownView = shownView;
    }

    @Override
    public Object invoke() {
        // The editor's current height is the one the view is placed for.
        if (view.getEditor() != null) {
            view.setLastEditorHeight(view.getEditor().getMeasuredHeight());
        }
        EditorViewAnimations.show(shownView);
        return Unit.INSTANCE;
    }
}
