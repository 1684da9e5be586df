/*
 * Command panel for a rich text editor that inflates a layout holding one EditorToolbar, fills
 * that toolbar with insert commands and hands it the editor once one is attached. The constructor
 * builds the binding, attaches the root, stores the toolbar, initializes it and registers a
 * ClearOwnerFunction on its command-invoked listeners. getColor derives its tint from the theme's
 * colorPrimary.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.melvirix.assistant.prestashop.R;

import java.util.Objects;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;
import kotlin.jvm.internal.Intrinsics;

public class GroupedInsertCommandsView extends CommandsView {

    /**
     * Toolbar holding the insert commands of this view.
     */
    public EditorToolbar insertCommandsToolbar;

    public GroupedInsertCommandsBinding binding;

    public GroupedInsertCommandsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = View.inflate(getContext(), R.layout.grouped_insert_commands_command_view, null);
        int id = R.id.insertCommandsToolbar;
        EditorToolbar editorToolbar = (EditorToolbar) inflate.findViewById(id);
        // findViewById returns null when the layout lacks the toolbar id. The exception message
        // then names the missing resource in getResourceName's package:id/name form.
        if (editorToolbar == null) {
            String missingId = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated layout's root must be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) inflate;
        GroupedInsertCommandsBinding binding = new GroupedInsertCommandsBinding(root, editorToolbar);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(View.inflate(context, R.layout.grouped_insert_commands_command_view, null))");
        this.binding = binding;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        attachRootView(root, true);
        GroupedInsertCommandsBinding binding2 = this.binding;
        // binding was assigned just above, so this branch is the one that runs. The
        // uninitialized-property throw after it applies only if binding were still null.
        if (binding2 != null) {
            EditorToolbar editorToolbar2 = binding2.insertCommandsToolbar;
            Intrinsics.checkNotNullExpressionValue(editorToolbar2, "binding.insertCommandsToolbar");
            setInsertCommandsToolbar(editorToolbar2);
            initToolbar(getInsertCommandsToolbar());
            getInsertCommandsToolbar().addCommand(new InsertUnorderedListCommand(null, 1));
            getInsertCommandsToolbar().addCommand(new InsertElementCommand(null, 1));
            getInsertCommandsToolbar().addCommand(new InsertBlockCommand(null, 1));
            EditorToolbar insertCommandsToolbar2 = getInsertCommandsToolbar();
            ClearOwnerFunction listener = new ClearOwnerFunction(this);
            Objects.requireNonNull(insertCommandsToolbar2);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            // The listener is added straight to the toolbar's commandInvokedListeners collection,
            // after the null check on the toolbar.
            insertCommandsToolbar2.commandInvokedListeners.add(listener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Integer getColor(boolean z) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int colorPrimary = MiscUtils.resolveThemeColor(context, R.attr.colorPrimary);
        // When z is true the primary color keeps its RGB but gets alpha 200 of 255, so 0xFF6200EE
        // becomes 0xC86200EE. When z is false the theme color is returned unchanged.
        if (z) {
            return Color.argb(200, Color.red(colorPrimary), Color.green(colorPrimary), Color.blue(colorPrimary));
        }
        return colorPrimary;
    }

    @Override
    public void attachEditor(RichTextEditor editor, EditorCommand command) {
                Intrinsics.checkNotNullParameter(editor, "editor");
                Intrinsics.checkNotNullParameter(command, "command");
                // The toolbar is pointed at the editor before the superclass attaches the editor
                // and command.
                getInsertCommandsToolbar().setEditor(editor);
                super.attachEditor(editor, command);
    }

    /**
     * Throws Kotlin's uninitialized-property exception if read before the constructor has called
     * setInsertCommandsToolbar.
     */
    public final EditorToolbar getInsertCommandsToolbar() {
        EditorToolbar editorToolbar = this.insertCommandsToolbar;
        if (editorToolbar != null) {
            return editorToolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("insertCommandsToolbar");
        throw null;
    }

    public final void setInsertCommandsToolbar(EditorToolbar editorToolbar) {
        Intrinsics.checkNotNullParameter(editorToolbar, "<set-?>");
        this.insertCommandsToolbar = editorToolbar;
    }
}
