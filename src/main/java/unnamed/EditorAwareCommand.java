package unnamed;

/**
 * A command that opens a view of its own over the editor (EditorViewCommand): closeView() closes that view
 * and tells whether it was open (the toolbar closes them when it is hidden).
 */
public interface EditorAwareCommand {
    boolean closeView();
}
