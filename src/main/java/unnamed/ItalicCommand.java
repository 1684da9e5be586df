/*
 * Italic toggle for the rich text toolbar: the one-argument constructor passes mask 0 and so keeps
 * the given icon, and once an editor is attached the executor runs setItalic().
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Toggles italic at the selection. Mask bit 1: use the default icon. */
public class ItalicCommand extends BaseToggleCommand {

    public ItalicCommand(CommandContext icon, int mask) {
        // Only bit 1 of mask is tested: mask 1 or 3 uses the built-in drawable, while 0 or 2 keeps
        // icon.
        super(CommandName.ITALIC, (mask & 1) != 0 ? new IconResource(R.drawable.ic_format_italic_white_48dp) : icon, null, null, 12);
    }

    public ItalicCommand(CommandContext icon) {
        this(icon, 0);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setItalic()", null, 2, null);
    }
}
