/*
 * A rich text editor command whose user interface is a CommandsView panel, built on demand and
 * then cached. onEditorReady stores the editor. Until it has run, getOrCreateView returns null and
 * the other methods do nothing. The first successful call builds the view through the subclass's
 * createView and initializes it. onEditorAttached then toggles the panel: it hides a visible
 * panel, and shows a hidden one, animating it at once or after the next layout pass. The
 * constructor's mask fills in a default style and drops the computeDisabled callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class EditorViewCommand extends EditorCommand implements EditorInitializer, EditorAwareCommand {
    /**
     * Stays null until onEditorReady runs; getOrCreateView can build nothing before then.
     */
    public RichTextEditor richTextEditor;

    /**
     * The cached panel. Once set, getOrCreateView returns it without calling createView again.
     */
    public CommandsView editorView;

    public CommandsView getOrCreateView() {
        RichTextEditor rte;
        CommandsView result = editorView;
        if (result != null) {
            return result;
        }
        rte = richTextEditor;
        if (rte == null) {
            return null;
        }

        result = createView(rte);
        // result.initialize runs before caching, so it runs once for each created view.
        result.initialize(rte, this);
        editorView = result;
        return result;
    }

    public abstract CommandsView createView(RichTextEditor richTextEditor);

    @Override
    public boolean closeView() {
        // This goes through getOrCreateView, so closing can build and initialize the panel if it
        // does not exist yet. The result is false only when no editor is known.
        CommandsView view = getOrCreateView();
        if (view != null) {
            return view.closeView();
        }
        return false;
    }

    public EditorViewCommand(
            CommandName command,
            CommandContext icon,
            CommandStyle style,
            Function0 computeDisabled,
            int $mask) {
        // The mask selects defaults: bit 4 replaces style with the result of resolveStyle, and bit
        // 8 passes null for computeDisabled. For example, a mask of 12 defaults both, while a mask
        // of 0 passes style and computeDisabled through unchanged.
        super(command, icon, (4 & $mask) != 0 ? resolveStyle(command, icon, $mask) : style, (8 & $mask) != 0 ? null : computeDisabled);

        if ((8 & $mask) != 0) {
            computeDisabled = null;
        }
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");

        CommandsView view = this.getOrCreateView();
        if (view != null) {
            if (EditorViewAnimations.isVisible(view)) {
                EditorViewAnimations.hide(view);
            } else {
                Intrinsics.checkParameterIsNotNull(view, "$this$showView");
                view.setVisibility(View.VISIBLE);
                // Setting the flag before the view becomes visible ensures the next measure pass
                // sees it.
                view.setSetMaxHeightOnNextMeasurement(true);
                WebView editor = view.getEditor();
                if (editor != null) {
                    editor.bringChildToFront(view);
                }

                Intrinsics.checkParameterIsNotNull(view, "$this$animateShowView");
                boolean hasEditorHeightChanged = view.getHasEditorHeightChanged();
                ShowViewAction showAction = new ShowViewAction(view, view);
                Intrinsics.checkParameterIsNotNull(view, "$receiver");
                Intrinsics.checkParameterIsNotNull(showAction, "action");
                // The show action runs at once only if the panel already has a measured height and
                // the editor height has not changed since. Otherwise no valid size exists yet, and
                // the action waits for a global layout pass.
                if (view.getMeasuredHeight() != 0 && !hasEditorHeightChanged) {
                    showAction.invoke();
                } else {
                    // show once the view has been laid out
                    Ref.ObjectRef listenerRef = new Ref.ObjectRef<GlobalLayoutOnceListener>();
                    listenerRef.element = null;
                    // The ObjectRef is filled after construction, so the listener receives a
                    // holder that points back at the listener itself.
                    listenerRef.element = new GlobalLayoutOnceListener(view, listenerRef, showAction);
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    observer.addOnGlobalLayoutListener((GlobalLayoutOnceListener) listenerRef.element);
                }

                // The flag is cleared on both paths, so the next show can take the direct path if
                // the height stays the same.
                view.setHasEditorHeightChanged(false);
            }
        }
    }

    /**
     * Returns a CommandStyle built from fixed arguments when bit 4 of the mask is set, after null
     * checks on the command and icon.
     */
    private static CommandStyle resolveStyle(CommandName command, CommandContext icon, int mask) {
        CommandStyle it;
        if ((4 & mask) != 0) {
            it = new CommandStyle(null, 0, 0, 0, 0, null, null, null, 0xFF);
        } else {
            it = null;
        }
        Intrinsics.checkParameterIsNotNull(command, "command");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(it, "style");
        return it;
    }

    @Override
    public void onEditorReady(RichTextEditor richTextEditor) {
        this.richTextEditor = richTextEditor;
    }
}
