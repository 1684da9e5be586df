package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class apd extends nqd implements qod {
    public RichTextEditor z;

    public apd(uqd colors, wnd commandContext, boolean z, int i) {
        // Bit 1 of i passes uqd.e and bit 2 passes the fill icon. Bit 4 forces the flag to true;
        // when it is clear, z is passed instead.
        super((i & 1) != 0 ? uqd.e : null, (i & 4) != 0 ? true : z, CommandName.BACKCOLOR, (i & 2) != 0 ? new bod(com.melvirix.assistant.prestashop.R.drawable.ic_format_color_fill_white_48dp) : null, null, null, 48);
    }

    @Override
    public void i(xnd executor, uqd color) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(color, "color");
        // The colour's string form is quoted inside the script call.
        xnd.d(executor, StringUtils2.concat("setTextBackgroundColor('", color.a(), "')"), null, 2, null);
    }

    @Override
    public void j(uqd currentColor, Function1<? super uqd, Unit> colorSelected) {
        Intrinsics.checkParameterIsNotNull(currentColor, "currentColor");
        Intrinsics.checkParameterIsNotNull(colorSelected, "colorSelected");
        RichTextEditor editor = this.z;
        // Nothing happens until b() has attached an editor.
        if (editor != null) {
            new jpd().a(currentColor, editor, colorSelected);
        }
    }

    @Override
    public void b(RichTextEditor richTextEditor) {
        this.z = richTextEditor;
    }
}
