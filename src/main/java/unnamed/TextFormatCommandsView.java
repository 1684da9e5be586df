/*
 * Builds a rich-text command panel of two toolbars: one holds character formatting buttons, the
 * other text format, font name and font size pickers. The constructor inflates the layout, binds
 * and styles both toolbars, and fills them with commands. bindEditor later connects both toolbars
 * to an editor before the superclass binding runs. The toolbar getters throw while their fields
 * are unset, so they work only once the constructor has set them.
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

public class TextFormatCommandsView extends CommandsView {

    public EditorToolbar textFormatCommandsToolbar;

    public EditorToolbar textStyleCommandToolbar;

    public EditorToolbarViews binding;

    public TextFormatCommandsView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.grouped_text_format_commands_command_view, null);
        // missingId tracks which lookup is under way, so the error at the end names the first
        // toolbar id that could not be found.
        int missingId = R.id.textFormatCommandsToolbar;
        EditorToolbar formatToolbar = (EditorToolbar) view.findViewById(R.id.textFormatCommandsToolbar);
        if (formatToolbar != null) {
            missingId = R.id.textStyleCommandToolbar;
            EditorToolbar styleToolbar = (EditorToolbar) view.findViewById(R.id.textStyleCommandToolbar);
            if (styleToolbar != null) {
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout commandView = (LinearLayout) view;
                binding = new EditorToolbarViews(commandView, formatToolbar, styleToolbar);

                setCommandView(commandView, true);

                setTextFormatCommandsToolbar(binding.toolbar);
                setTextStyleCommandToolbar(binding.secondaryToolbar);
                applyToolbarStyle(getTextFormatCommandsToolbar());
                applyToolbarStyle(getTextStyleCommandToolbar());

                getTextFormatCommandsToolbar().addCommand(new BoldCommand(new IconResource(R.drawable.ic_format_bold_white_48dp)));
                getTextFormatCommandsToolbar().addCommand(new ItalicCommand(new IconResource(R.drawable.ic_format_italic_white_48dp)));

                getTextFormatCommandsToolbar().addCommand(new UnderlineCommand(null, 1));
                getTextFormatCommandsToolbar().addCommand(new StrikeThroughCommand(null, 1));

                // spacer between the command groups
                EditorToolbar formatCommandsToolbar = getTextFormatCommandsToolbar();
                // The spacer is a plain View that is spaceWidth pixels wide and 1 pixel high,
                // added straight to the toolbar's layout between the strike-through and subscript
                // buttons.
                int spaceWidth = formatCommandsToolbar.getResources()
                        .getDimensionPixelSize(R.dimen.editor_toolbar_default_space_width);
                View space = new View(formatCommandsToolbar.getContext());
                formatCommandsToolbar.linearLayout.addView(space, spaceWidth, 1);

                getTextFormatCommandsToolbar().addCommand(new SubscriptCommand(null, 1));
                getTextFormatCommandsToolbar().addCommand(new SuperscriptCommand(null, 1));

                getTextStyleCommandToolbar().addCommand(new TextFormatCommand(null, null, 3));
                getTextStyleCommandToolbar().addCommand(new FontNameCommand(null, null, 3));
                getTextStyleCommandToolbar().addCommand(new FontSizeCommand(null, null, 3));
                return;
            }
        }
        // Reached only when one of the toolbar lookups returns null; the message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Integer resolveToolbarColor(boolean dimColor) {
        Context context = getContext();
        int color = ThemeUtils.resolveThemeColor(context, R.attr.colorPrimary);
        // Dimming keeps the RGB of colorPrimary and sets the alpha to 200 of 255, so 0xFF3F51B5
        // becomes 0xC83F51B5.
        return dimColor ? Color.argb(200, Color.red(color), Color.green(color), Color.blue(color)) : color;
    }

    @Override
    public void bindEditor(RichTextEditor editor, EditorCommand command) {
        // Both toolbars receive the editor before the superclass binding runs.
        getTextFormatCommandsToolbar().setEditor(editor);
        getTextStyleCommandToolbar().setEditor(editor);
        super.bindEditor(editor, command);
    }

    public final EditorToolbar getTextFormatCommandsToolbar() {
        // Throws UninitializedPropertyAccessException while the field is unset.
        EditorToolbar toolbar = this.textFormatCommandsToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textFormatCommandsToolbar");
            throw null;
        }
        return toolbar;
    }

    public final EditorToolbar getTextStyleCommandToolbar() {
        EditorToolbar toolbar = this.textStyleCommandToolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textStyleCommandToolbar");
            throw null;
        }
        return toolbar;
    }

    public final void setTextFormatCommandsToolbar(EditorToolbar toolbar) {
        this.textFormatCommandsToolbar = toolbar;
    }

    public final void setTextStyleCommandToolbar(EditorToolbar toolbar) {
        this.textStyleCommandToolbar = toolbar;
    }

}
