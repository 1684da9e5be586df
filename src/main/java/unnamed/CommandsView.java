package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

/**
 * A view of commands that opens over the rich text editor, next to the editor's toolbar, when its
 * EditorViewCommand is tapped (the align, text format and insert groups): it lies in the editor
 * (a WebView holds child views), follows the toolbar as the editor's height changes and closes on
 * a second tap.
 *
 * <p>The subclasses set their content, style their toolbars, give their color and take the editor
 * under the names they were written with; the methods of each pair below are one.
 */
public abstract class CommandsView extends FrameLayout implements EditorToolbarHost, EditorHeightTracker {
    public RichTextEditor editor;
    public EditorCommand command;
    public int lastEditorHeight;
    public boolean hasEditorHeightChanged;
    public boolean setMaxHeightOnNextMeasurement;

    public CommandsView(Context context) {
        super(context);
        setVisibility(View.GONE);
        setClickable(true);
    }

    /** Sets the view's content; fillWidth: as wide as the editor, else as wide as the content. */
    public void initContentView(LinearLayout content, boolean fillWidth) {
        removeAllViews();
        addView(content, new LayoutParams(fillWidth ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    public final void attachRootView(LinearLayout content, boolean fillWidth) {
        initContentView(content, fillWidth);
    }

    public final void setCommandView(LinearLayout content, boolean fillWidth) {
        initContentView(content, fillWidth);
    }

    /** A toolbar of the view: its buttons lie on the view's own background. */
    public void setupToolbar(EditorToolbar toolbar) {
        toolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        toolbar.setPadding(padding, padding, padding, padding);
    }

    public final void initToolbar(EditorToolbar toolbar) {
        setupToolbar(toolbar);
    }

    public final void applyToolbarStyle(EditorToolbar toolbar) {
        setupToolbar(toolbar);
    }

    /**
     * The view's color: asBackgroundColor, the background it lies on; else the plain color. Null:
     * none. The subclasses give it under one of three names, so each asks the next.
     */
    public Integer getCommandColor(boolean asBackgroundColor) {
        return getColor(asBackgroundColor);
    }

    public Integer getColor(boolean asBackgroundColor) {
        return resolveToolbarColor(asBackgroundColor);
    }

    public Integer resolveToolbarColor(boolean asBackgroundColor) {
        return null;
    }

    /**
     * Takes the editor and the command that opens the view: the view is laid into the editor and
     * follows its height and the toolbar's place.
     */
    public void initialize(RichTextEditor editor, EditorCommand command) {
        attachEditor(editor, command);
    }

    public void attachEditor(RichTextEditor editor, EditorCommand command) {
        bindEditor(editor, command);
    }

    public void bindEditor(RichTextEditor editor, EditorCommand command) {
        this.editor = editor;
        this.command = command;
        Integer background = getCommandColor(true);
        if (background != null) {
            setBackgroundColor(background);
        }
        if (getParent() == null) {
            editor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The height check runs before the move, which records the new height.
        editor.getViewTreeObserver().addOnGlobalLayoutListener(new EditorLayoutListener(this, editor));
        editor.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarPositionListener(editor, this));
    }

    /** Closes the view when it is open; true when it was. */
    public boolean closeView() {
        if (EditorViewAnimations.isVisible(this)) {
            EditorViewAnimations.hide(this);
            return true;
        }
        return false;
    }

    @Override
    public RichTextEditor getEditor() {
        return editor;
    }

    /** The editor's toolbar (the one the editor was given to first). */
    @Override
    public EditorToolbar getToolbar() {
        RichTextEditor current = editor;
        View toolbar = current == null ? null : current.getEditorToolbar();
        return toolbar instanceof EditorToolbar ? (EditorToolbar) toolbar : null;
    }

    @Override
    public int getLastEditorHeight() {
        return lastEditorHeight;
    }

    @Override
    public void setLastEditorHeight(int height) {
        this.lastEditorHeight = height;
    }

    public boolean getHasEditorHeightChanged() {
        return hasEditorHeightChanged;
    }

    @Override
    public void setHasEditorHeightChanged(boolean changed) {
        this.hasEditorHeightChanged = changed;
    }

    public final void setSetMaxHeightOnNextMeasurement(boolean value) {
        this.setMaxHeightOnNextMeasurement = value;
    }

    /**
     * Once after it is opened, the view is kept within the room between the toolbar and the far
     * edge of the editor, so a tall group scrolls no part of itself out of sight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RichTextEditor current = editor;
        EditorToolbar toolbar = getToolbar();
        if (setMaxHeightOnNextMeasurement && current != null && toolbar != null && current.getMeasuredHeight() > 0) {
            setMaxHeightOnNextMeasurement = false;
            int room = EditorViewAnimations.shouldShowAbove(this, current, toolbar)
                    ? Math.round(EditorViewAnimations.calculateTop(current, toolbar)) - current.getScrollY()
                    : current.getScrollY() + current.getMeasuredHeight() - toolbar.getBottom();
            if (room > 0 && getMeasuredHeight() > room) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST));
            }
        }
    }
}
