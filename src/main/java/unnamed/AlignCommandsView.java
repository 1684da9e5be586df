/*
 * Builds a command view whose content is inflated from a layout in the constructor, with its
 * toolbar filled with four alignment commands. The constructor stores the toolbar in a field, so
 * getAlignCommandsToolbar works only after construction has finished. initialize hands the editor
 * to that toolbar before the base class initializes, and getCommandColor derives both of its
 * colors from the theme's primary color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.android.toolbar.EditorToolbar;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that work as "text alignment"  command view. It's basically just a view that contains "Justify Left", "Justify Center",
 * "Justify Right" and "Justify full" commands
 */
public class AlignCommandsView extends CommandsView {

    /**
     * Set once by the constructor through setAlignCommandsToolbar and read through
     * getAlignCommandsToolbar, which throws while it is still null.
     */
    public EditorToolbar alignCommandsToolbar;

    public AlignCommandsBinding binding;

    public final EditorToolbar getAlignCommandsToolbar() {
        EditorToolbar toolbar = this.alignCommandsToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alignCommandsToolbar");
            throw null;
        }
        return toolbar;
    }

    public AlignCommandsView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent; the layout's root must be a LinearLayout, as the cast below
        // requires.
        View view = View.inflate(this.getContext(), R.layout.grouped_allign_commands_command_view, null);
        EditorToolbar toolbar = (EditorToolbar) view.findViewById(R.id.alignCommandsToolbar);
        // A layout lacking the toolbar ID fails here with a NullPointerException that names the
        // resource, instead of failing later on first use.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(R.id.alignCommandsToolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        AlignCommandsBinding inflatedBinding = new AlignCommandsBinding(root, toolbar);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "bind(View.inflate(context, R.layout.grouped_allign_commands_command_view, null))");
        this.binding = inflatedBinding;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.initContentView(root, true);
        AlignCommandsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditorToolbar bindingToolbar = currentBinding.alignCommandsToolbar;
        Intrinsics.checkNotNullExpressionValue(bindingToolbar, "binding.alignCommandsToolbar");
        this.setAlignCommandsToolbar(bindingToolbar);
        // setupToolbar runs before any command is added, and the commands are added in the fixed
        // order left, center, right, full.
        this.setupToolbar(this.getAlignCommandsToolbar());
        this.getAlignCommandsToolbar().addCommand(new JustifyLeftCommand(new IconResource(R.drawable.ic_format_align_left_white_48dp)));
        this.getAlignCommandsToolbar().addCommand(new JustifyCenterCommand(new IconResource(R.drawable.ic_format_align_center_white_48dp)));
        this.getAlignCommandsToolbar().addCommand(new JustifyRightCommand(new IconResource(R.drawable.ic_format_align_right_white_48dp)));
        this.getAlignCommandsToolbar().addCommand(new JustifyFullCommand(new IconResource(R.drawable.ic_format_align_justify_white_48dp)));
    }

    @Override
    public void initialize(RichTextEditor editor, EditorCommand command) {
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(command, "command");
        // The toolbar receives the editor before super.initialize runs, so it already holds the
        // editor during base initialization.
        this.getAlignCommandsToolbar().setEditor(editor);
        super.initialize(editor, command);
    }

    @Override
    public Integer getCommandColor(boolean asBackgroundColor) {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int primaryColor = MiscUtils.resolveThemeColor(context, R.attr.colorPrimary);
        // The background variant keeps the primary color's RGB and sets alpha to 200 of 255, so a
        // primary of 0xFF3366CC gives 0xC83366CC; otherwise the primary color is returned
        // unchanged.
        return asBackgroundColor ? Color.argb(200, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)) : primaryColor;
    }

    public final void setAlignCommandsToolbar(EditorToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.alignCommandsToolbar = toolbar;
    }
}
