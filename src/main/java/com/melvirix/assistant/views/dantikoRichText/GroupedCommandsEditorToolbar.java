/*
 * Builds a rich-text toolbar that installs a fixed set of commands as soon as it is constructed,
 * so a layout that inflates it gets text color, background color, italic, bold, underline,
 * bulleted list and redo with no further setup.
 */
package com.melvirix.assistant.views.dantikoRichText;

import android.content.Context;
import android.util.AttributeSet;

import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;

import unnamed.BackgroundColorCommand;
import unnamed.BoldCommand;
import unnamed.ItalicCommand;
import unnamed.InsertUnorderedListCommand;
import unnamed.RedoCommand;
import unnamed.TextColorCommand;
import unnamed.UnderlineCommand;

public class GroupedCommandsEditorToolbar extends EditorToolbar {

    public GroupedCommandsEditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order of these addCommand calls is the order in which the commands reach the
        // toolbar.
        this.addCommand(new TextColorCommand(null, null, false, 7));
        this.addCommand(new BackgroundColorCommand(null, null, false, 7));
        this.addCommand(new ItalicCommand(null, 1));
        this.addCommand(new BoldCommand(null, 1));
        this.addCommand(new UnderlineCommand(null, 1));
        this.addCommand(new InsertUnorderedListCommand(null, 1));
        this.addCommand(new RedoCommand(null, 1));
    }
}
