package net.zalroren.richtexteditor.android.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.zalroren.richtexteditor.android.RichTextEditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommandView;
import unnamed.EditorCommand;
import unnamed.EditorInitializer;
import unnamed.IconResource;

/**
 * A horizontally scrolling row of command buttons for a RichTextEditor. A tap runs the command on
 * the editor set with {@link #setEditor}; each button follows its command's state at the selection.
 */
public class EditorToolbar extends HorizontalScrollView {
    public final LinearLayout commandsLayout;
    public final List<EditorCommand> commands = new ArrayList<>();
    public RichTextEditor editor;

    public EditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        commandsLayout = new LinearLayout(context);
        commandsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(commandsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public EditorToolbar(Context context) {
        this(context, null);
    }

    public final RichTextEditor getEditor() {
        return editor;
    }

    /** Connects every command, present and added later, to the editor. */
    public final void setEditor(RichTextEditor editor) {
        this.editor = editor;
        for (EditorCommand command : commands) {
            connect(command);
        }
    }

    public final void addCommand(final EditorCommand command) {
        CommandView view = new CommandView(getContext(), command.style);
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

    private void connect(EditorCommand command) {
        command.bindEditor(editor == null ? null : editor.getExecutor());
        if (command instanceof EditorInitializer) {
            ((EditorInitializer) command).onEditorReady(editor);
        }
    }
}
