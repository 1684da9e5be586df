package unnamed;

/** After a command of an open group ran (an insert), the group's view closes. */
public final class OwnerCleaner {
    private OwnerCleaner() {
    }

    public static void clear(CommandsView owner) {
        if (EditorViewAnimations.isVisible(owner)) {
            EditorViewAnimations.hide(owner);
        }
    }
}
