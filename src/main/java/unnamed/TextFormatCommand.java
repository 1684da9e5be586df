package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

import java.util.List;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Block format list command: headers 1 to 6, paragraph, preformatted text and block quote.
 */
public class TextFormatCommand extends ListCommand {

    /**
     * Resource text reader utils
     */
    public ResourceTextReader utils;

    /**
     * Only the defaults selected by the mask are created; the passed command context and reader are used
     * where the mask does not select their defaults.
     *
     * @param iconToUse Bit mask of the defaults to create: 1 for the icon, 2 for the utils
     */
    public TextFormatCommand(CommandContext commandEntry, ResourceTextReader resourceTextReader, int iconToUse) {
        super(CommandName.FORMATBLOCK, (iconToUse & 0x1) != 0 ? iconFor(iconToUse) : commandEntry, null, null, 12);
        // When bit 2 of iconToUse is clear, utils is the passed reader.
        this.utils = (iconToUse & 0x2) != 0 ? utilsFor(iconToUse) : resourceTextReader;
    }

    /**
     * Creates the default icon when bit 1 of the mask is set, otherwise returns null.
     */
    private static IconResource iconFor(int iconMask) {
        IconResource icon = null;
        if ((iconMask & 0x1) != 0) icon = new IconResource(R.drawable.ic_text_format_white_48dp);
        return icon;
    }

    /**
     * Creates the default resource text reader when bit 2 of the mask is set, otherwise returns null.
     */
    private static ResourceTextReader utilsFor(int iconMask) {
        ResourceTextReader utils = null;
        if ((iconMask & 0x2) != 0) utils = new ResourceTextReader();
        return utils;
    }

    @Override
    public CharSequence getPreviewTextForValue(String commandValue) {
        ResourceTextReader utils = this.utils;
        // Without an editor or its context there is nothing to read strings from, so the raw value
        // is returned.
        Context context2 = editor2 != null ? editor2.getContext() : null;
        if (context2 != null) {
            // A null commandValue makes this switch throw NullPointerException. Values not listed
            // fall through and are returned as given.
            switch(commandValue) { // needs java "7"
                case "p":
                    return utils.getTextString(context2, R.string.text_format_paragraph);
                case "pre":
                    return utils.getTextString(context2, R.string.text_format_preformat);
                case "blockquote":
                    return utils.getTextString(context2, R.string.text_format_block_quote);
                case "h1":
                    return utils.getTextString(context2, R.string.text_format_header_1);
                case "h2":
                    return utils.getTextString(context2, R.string.text_format_header_2);
                case "h3":
                    return utils.getTextString(context2, R.string.text_format_header_3);
                case "h4":
                    return utils.getTextString(context2, R.string.text_format_header_4);
                case "h5":
                    return utils.getTextString(context2, R.string.text_format_header_5);
                case "h6":
                    return utils.getTextString(context2, R.string.text_format_header_6);
            }
        }
        return commandValue;
    }

    @Override
    public List<CharSequence> createValuesDisplayTexts() {
        ResourceTextReader utils = this.utils;
        Context context2 = editor2 != null ? editor2.getContext() : null;
        // This order must match the indexes in applyValueAt: 0 to 5 are headers 1 to 6, 6 is
        // paragraph, 7 is preformat and 8 is block quote.
        return context2 != null
            ? CollectionsKt.listOf(new CharSequence[]{
                    utils.getTextSequence(context2, R.string.text_format_header_1),
                    utils.getTextSequence(context2, R.string.text_format_header_2),
                    utils.getTextSequence(context2, R.string.text_format_header_3),
                    utils.getTextSequence(context2, R.string.text_format_header_4),
                    utils.getTextSequence(context2, R.string.text_format_header_5),
                    utils.getTextSequence(context2, R.string.text_format_header_6),
                    utils.getTextSequence(context2, R.string.text_format_paragraph),
                    utils.getTextSequence(context2, R.string.text_format_preformat),
                    utils.getTextSequence(context2, R.string.text_format_block_quote)
            })
            : EmptyList.INSTANCE;
    }

    @Override
    public void applyValueAt(CommandExecutor executor, int index) {
        // Indexes 0 to 5 select header levels 1 to 6, so index 2 selects 3. Indexes outside 0 to 8
        // do nothing.
        switch (index) {
            case 0:
                executor.selectValue(1);
                break;
            case 1:
                executor.selectValue(2);
                break;
            case 2:
                executor.selectValue(3);
                break;
            case 3:
                executor.selectValue(4);
                break;
            case 4:
                executor.selectValue(5);
                break;
            case 5:
                executor.selectValue(6);
                break;

            case 6:
                // Paragraph, preformat and block quote are applied by executing a named call
                // instead of selecting a value.
                CommandExecutor.execute$default(executor, "setFormattingToParagraph()", null, 2, null);
                break;

            case 7:
                CommandExecutor.execute$default(executor, "setPreformat()", null, 2, null);
                break;

            case 8:
                CommandExecutor.execute$default(executor, "setBlockQuote()", null, 2, null);
                break;
        }
    }

    @Override
    public CharSequence getDefaultPreviewText() {
        // The default preview is the paragraph label, or "p" when no editor context is available.
        return getPreviewTextForValue("p");
    }
}
