package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Makes the selected blocks a block quote; active while the caret is in one. Mask bit 1: use the default icon. */
public class InsertBlockCommand extends BaseToggleCommand {

    public InsertBlockCommand(CommandContext icon, int mask) {
        super(CommandName.FORMATBLOCK, (mask & 1) != 0 ? new IconResource(R.drawable.ic_format_quote_white_48dp) : icon, null, null, 12);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setBlockQuote()", null, 2, null);
    }

    /** The page reports the block's tag as the value: active in a block quote. */
    @Override
    public void applyValue(CommandView commandView, Object value) {
        commandView.setValueState("blockquote".equals(value) ? CommandViewState.ACTIVE : CommandViewState.INACTIVE);
    }
}
