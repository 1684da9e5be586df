/*
 * Runs a rich text editor command that offers seven font sizes as a list. Picking the entry at
 * index i sends setFontSize(i + 1) through the executor. Display texts come from string resources
 * through the text provider and the editor's context. The preview for a value is the display text
 * at that value minus one, with the fourth entry as the fallback. Mask bit 1 selects a default
 * icon and bit 2 a new text provider.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.melvirix.assistant.prestashop.R;

import java.util.List;
import java.util.Objects;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class FontSizeCommand extends ListCommand {
    public ResourceTextProvider utils;

    @Override
    public void applyValueAt(CommandExecutor executor, int index) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Objects.requireNonNull(this.utils);
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        // Index 0 maps to size 1, so seven entries cover sizes 1 to 7. For example, index 3 sends
        // setFontSize('4').
        int fontSize = index + 1;
        // Out-of-range sizes are only logged, and the command is still sent.
        if (fontSize < 1 || fontSize > 7) {
            CommandExecutor.Companion.logWarning("Font size should have a value between 1-7");
        }

        CommandExecutor.execute$default(executor, StringUtils2.concat("setFontSize('", fontSize, "')"), null, 2, null);
    }

    @Override
    public CharSequence getDefaultPreviewText() {
        // Value "4" resolves to index 3, the medium entry.
        return this.getPreviewTextForValue("4");
    }

    @Override
    public List<CharSequence> createValuesDisplayTexts() {
        ResourceTextProvider utils = this.utils;
        WebView editor = this.editor2;
        Context context;
        if (editor != null) {
            context = editor.getContext();
        } else {
            context = null;
        }

        Objects.requireNonNull(utils);
        List<CharSequence> texts;
        // Without an attached editor there is no context for resources, so an empty list is
        // returned.
        if (context != null) {
            texts = CollectionsKt.listOf(new CharSequence[]{utils.getText(context, R.string.font_size_very_very_small), utils.getText(context, R.string.font_size_very_small), utils.getText(context, R.string.font_size_small), utils.getText(context, R.string.font_size_medium), utils.getText(context, R.string.font_size_large), utils.getText(context, R.string.font_size_very_large), utils.getText(context, R.string.font_size_very_very_large)});
        } else {
            texts = (List) EmptyList.INSTANCE;
        }

        return texts;
    }

    @Override
    public CharSequence getPreviewTextForValue(String commandValue) {
        Intrinsics.checkParameterIsNotNull(commandValue, "commandValue");
        CharSequence previewText = (CharSequence)this.getValuesDisplayTexts().get(3);

        try {
            // A non-numeric or out-of-range value throws here and keeps the medium default. For
            // example, "7" picks index 6 and "abc" keeps index 3.
            previewText = (CharSequence)this.getValuesDisplayTexts().get(Integer.parseInt(commandValue) - 1);
        } catch (Exception ignored) {
        }

        return StringUtils.toPlainText(previewText.toString());
    }

    public FontSizeCommand(CommandContext commandContext, ResourceTextProvider utils, int mask) {
        // When bit 1 is set, the supplied commandContext is not passed to super.
        super(CommandName.FONTSIZE, 0 != (mask & 1) ? createIcon(mask) : commandContext, null, null, 12);
        // Bit 2 of the mask creates the text provider. Otherwise the supplied utils is used.
        this.utils = 0 != (mask & 2) ? new ResourceTextProvider() : utils;
        // Fails when bit 2 is clear and a null utils was passed.
        Intrinsics.checkParameterIsNotNull(this.utils, "utils");
    }

    // Bit 1 of the mask selects the default icon; the icon must not be null
    private static IconResource createIcon(int mask) {
        IconResource icon = 0 != (mask & 1) ? new IconResource(R.drawable.ic_format_size_white_48dp) : null;
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        return icon;
    }

}
