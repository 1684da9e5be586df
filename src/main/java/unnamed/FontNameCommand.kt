/*
 * Font-name command for the rich text editor: the values it offers are the catalog's fonts, each
 * shown as a styled preview, and choosing one runs a setFontName script call through the executor;
 * previews of editor values come from the same catalog.
 */
package unnamed

import com.melvirix.assistant.prestashop.R
import net.zalroren.richtexteditor.command.CommandName

class FontNameCommand(
    icon: CommandContext =
        IconResource(R.drawable.ic_font_download_white_48dp),
    val fontUtils: FontCatalog =
        FontCatalog()
) : ListCommand(
    name = CommandName.FONTNAME,
    icon = icon) {

    /** The form the Java callers use: mask bit 1 takes the default icon, bit 2 the default catalog. */
    constructor(icon: CommandContext?, fontUtils: FontCatalog?, mask: Int) : this(
        if (mask and 1 != 0) IconResource(R.drawable.ic_font_download_white_48dp) else icon!!,
        if (mask and 2 != 0) FontCatalog() else fontUtils!!)

    override fun createValuesDisplayTexts(): List<CharSequence> {
        return fontUtils.fonts.map {
            fontUtils.buildPreview(it.fontFamily,it.style,true)
        }
    }

    override fun applyValueAt(executor: CommandExecutor, index: Int) {
        // The index must lie within the catalog's font list because it indexes that list directly.
        val item=fontUtils.fonts[index]
        executor.execute("setFontName('${item.fontFamily}')")
    }

    override fun getPreviewTextForValue(commandValue: String) : CharSequence{

        // A value of the form "style, family" carries its own style
        val style=if(commandValue.contains(","))
            // For "bold, Roboto" the style is "bold" and the face is "Roboto"; a value with no
            // comma takes the style of the catalog font whose family matches it exactly, or null
            // if no family matches.
            commandValue.split(",")[0].trim()
        else
            fontUtils.fonts.find{ commandValue==it.fontFamily }?.style

        val face=if(commandValue.contains(","))
            commandValue.split(",")[1].trim()
        else
            commandValue

        return fontUtils.buildPreview(face,style,false)
    }

    override fun getDefaultPreviewText(): CharSequence{
        return getPreviewTextForValue("sans-serif")
    }
}
