package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zalroren.richtexteditor.android.RichTextEditor;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The toolbar face of a list command (font name, font size, text format): the value at the
 * selection as text. ListCommand fills it when the editor is set and offers its values in a
 * chooser on a tap; the chosen index goes to selectionCallback.
 */
public class ListPreviewView extends LinearLayout {
    public final TextView preview;
    public RichTextEditor editor;
    public ListCommand command;
    public List<CharSequence> valuesDisplayTexts = Collections.emptyList();
    public Function1<? super Integer, Unit> selectionCallback;

    public ListPreviewView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        preview = new TextView(context);
        preview.setSingleLine(true);
        preview.setEllipsize(TextUtils.TruncateAt.END);
        preview.setTextColor(Color.WHITE);
        preview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        preview.setMaxWidth(Math.round(120 * context.getResources().getDisplayMetrics().density));
        addView(preview, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The executor of the editor the preview belongs to; null before the editor is set. */
    public final CommandExecutor getExecutor() {
        return editor == null ? null : editor.getExecutor();
    }

    public final void setPreviewText(CharSequence text) {
        preview.setText(text);
    }
}
