package net.zalroren.richtexteditor.android.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.RichTextEditor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CommandView;
import unnamed.CommandViewHolder;
import unnamed.EditorAwareCommand;
import unnamed.EditorCommand;
import unnamed.EditorInitializer;
import unnamed.IconResource;
import unnamed.ListCommand;
import unnamed.ListPreviewView;
import unnamed.EditorToolbarLayoutListener;

/**
 * A horizontally scrolling row of command buttons for a RichTextEditor. A tap runs the command on
 * the editor set with {@link #setEditor}; each button follows its command's state at the selection.
 * A list command (font name, font size, text format) shows its value at the selection as text.
 */
public class EditorToolbar extends HorizontalScrollView {
    public final LinearLayout commandsLayout;
    /** The row of buttons, under the name the grouped command views use. */
    public final LinearLayout linearLayout;
    public final List<EditorCommand> commands = new ArrayList<>();
    /** Told of every command run from this toolbar (a group's view closes after an insert). */
    public final List<Function1<? super EditorCommand, Unit>> commandInvokedListeners = new ArrayList<>();
    /** The find bars that search the editor from this toolbar; they close when it is hidden. */
    public final List<SearchView> searchViews = new ArrayList<>();
    /** Whether the toolbar was shown at the last layout (EditorToolbarLayoutListener). */
    public boolean shownAtLastLayout;
    public RichTextEditor editor;

    public EditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        commandsLayout = new LinearLayout(context);
        commandsLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout = commandsLayout;
        addView(commandsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        getViewTreeObserver().addOnGlobalLayoutListener(new EditorToolbarLayoutListener(this));
    }

    public EditorToolbar(Context context) {
        this(context, null);
    }

    public final RichTextEditor getEditor() {
        return editor;
    }

    /**
     * Connects every command, present and added later, to the editor. The first toolbar an editor
     * gets is the one its command views open next to.
     */
    public final void setEditor(RichTextEditor editor) {
        this.editor = editor;
        if (editor != null && editor.getEditorToolbar() == null) {
            editor.setEditorToolbar(this);
        }
        for (EditorCommand command : commands) {
            connect(command);
        }
    }

    public final void addCommand(final EditorCommand command) {
        CommandView view = command instanceof ListCommand
                ? new CommandViewHolder(getContext(), command.style, new ListPreviewView(getContext()))
                : new CommandView(getContext(), command.style);
        if (command.icon instanceof IconResource) {
            view.setImageResource(((IconResource) command.icon).resId);
        }
        view.setContentDescription(command.command.name().toLowerCase());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichTextEditor current = editor;
                if (current != null && command.enabled) {
                    command.onEditorAttached(current.getExecutor());
                    for (Function1<? super EditorCommand, Unit> listener : new ArrayList<>(commandInvokedListeners)) {
                        listener.invoke(command);
                    }
                }
            }
        });
        command.commandView = view;
        commands.add(command);
        commandsLayout.addView(view);
        if (editor != null) {
            connect(command);
        }
    }

    /** The toolbar was hidden: the command views it opened close. */
    public final void closeCommandViews() {
        for (EditorCommand command : commands) {
            if (command instanceof EditorAwareCommand) {
                ((EditorAwareCommand) command).closeView();
            }
        }
    }

    private void connect(EditorCommand command) {
        command.bindEditor(editor == null ? null : editor.getExecutor());
        if (command instanceof EditorInitializer) {
            ((EditorInitializer) command).onEditorReady(editor);
        }
    }
}
